package garvidor.company.lawyercard.Network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger implementation of NetComponent. It holds one unscoped provider built from NetModule, so
 * each retrofit() call builds a new Retrofit.
 */
public final class DaggerNetComponent implements NetComponent {
    private Provider<Retrofit> provideRetrofitProvider;

    private DaggerNetComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder. netModule must be set on it before build(), because
     * NetModule takes the base URL and has no default.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.provideRetrofitProvider = NetModule_ProvideRetrofitFactory.create(builder.netModule);
    }

    @Override
    public Retrofit retrofit() {
        return provideRetrofitProvider.get();
    }

    public static final class Builder {
        private NetModule netModule;

        private Builder() {
        }

        public NetComponent build() {
            if (netModule == null) {
                throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetComponent(this);
        }

        public Builder netModule(NetModule netModule) {
            // Passing null fails here at once; never calling this setter fails in build().
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
