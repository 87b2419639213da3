package qualador.aihuishouapp.recycle.common.net;

import retrofit2.Retrofit;

/**
 * Creates Retrofit services against one base URL.
 */
public interface IApiService {

    <T> T createService(Class<T> tClass);

    /**
     * The Retrofit the services come from; its baseUrl() tells which backend they call.
     */
    Retrofit getRetrofit();
}
