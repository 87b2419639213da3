/*
 * Supplies OneKeyLoginActivity's userService field from a Provider, taking a value from that
 * Provider on each injectMembers call.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyLoginActivity_MembersInjector implements MembersInjector<OneKeyLoginActivity> {
    private final Provider<UserService> userServiceProvider;

    public OneKeyLoginActivity_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<OneKeyLoginActivity> create(Provider<UserService> userServiceProvider) {
        return new OneKeyLoginActivity_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(OneKeyLoginActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which needs this class to share the
        // activity's package.
        instance.userService = userServiceProvider.get();
    }
}
