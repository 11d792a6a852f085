/*
 * Adapts ApplicationModule.providesApiInterface into a Factory the component calls to obtain a
 * RetrofitApiInterface. Each get pulls a Retrofit from the stored provider and hands it to the
 * module, caching nothing.
 */
package garvidor.company.lawyercard.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesApiInterfaceFactory implements Factory<RetrofitApiInterface> {
  private final ApplicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesApiInterfaceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    // If providesApiInterface returns null, this throws a NullPointerException with the message
    // below instead of passing null on to an injection target.
    return Preconditions.checkNotNull(
        module.providesApiInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitApiInterface> create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesApiInterfaceFactory(module, retrofitProvider);
  }
}
