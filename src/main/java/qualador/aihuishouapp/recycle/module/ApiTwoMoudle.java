package qualador.aihuishouapp.recycle.module;

import dagger.Module;

/**
 * Module slot of BaseComponent.createApiComponent for the second API generation. It binds
 * nothing of its own: every service of that API comes from the other service modules.
 */
@Module
public class ApiTwoMoudle {
}
