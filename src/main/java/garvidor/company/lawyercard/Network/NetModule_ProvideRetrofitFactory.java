package garvidor.company.lawyercard.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit to NetComponent by delegating to NetModule. It holds no instance, so every
 * get() builds a new Retrofit; DaggerApplicationComponent asks for it once, through the
 * DoubleCheck around its API provider.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  public NetModule_ProvideRetrofitFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(NetModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // Retrofit in the graph.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
