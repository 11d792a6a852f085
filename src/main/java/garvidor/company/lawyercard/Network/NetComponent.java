package garvidor.company.lawyercard.Network;

import dagger.Component;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit of the app. ApplicationComponent depends on it and reads retrofit() to
 * build RetrofitApiInterface. Unscoped, like ApplicationComponent, which depends on it.
 */
@Component(modules = NetModule.class)
public interface NetComponent {
    Retrofit retrofit();
}
