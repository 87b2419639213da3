// A plain stand-in for the one-key sign-in SDK's Config: the address of the SDK's service page,
// served by the backend stand-in (system property app.backend.url).
package cm.pass.sdk.utils;

public class Config {
    public static final String SERVER_URL = System.getProperty("app.backend.url", "http://127.0.0.1:18080/")
            + "umcsdk/server.html";

    private Config() {
    }
}
