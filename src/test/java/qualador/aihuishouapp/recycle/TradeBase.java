package qualador.aihuishouapp.recycle;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the trade-screen tests (not a test): each test gets the backend stand-in and a host for the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class TradeBase {

    protected final TradeHost host = TradeHost.start();

    @After
    public void stopHost() {
        host.stop();
    }
}
