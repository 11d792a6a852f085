/*
 * Binds RetrofitApiInterface by creating a Retrofit proxy for it from the graph's Retrofit
 * instance.
 */
package garvidor.company.lawyercard.Network;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ApplicationModule {

    @Provides
    public RetrofitApiInterface providesApiInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
