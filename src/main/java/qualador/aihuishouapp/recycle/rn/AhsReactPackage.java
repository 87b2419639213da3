/*
 * Registers the app's native pieces with React Native. When an instance is built, this package
 * supplies one AhsNativeModule and one ReactOverflowManager view manager, each created new for the
 * given context.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.rn.widget.ReactOverflowManager;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装了RN原生调用框架的入口类
 */
public class AhsReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> moduleList = new ArrayList<>();
        // A new module is made for each context passed in, so each one holds its own mContext.
        AhsNativeModule mHdmyNativeModule = new AhsNativeModule(reactContext);
        moduleList.add(mHdmyNativeModule);
        return moduleList;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> viewList = new ArrayList<>();
        // Makes the view that ReactOverflowManager manages available to JavaScript.
        viewList.add(new ReactOverflowManager());
        return viewList;
    }

}
