/*
 * Sets CommentActivity's userService field from a Provider. injectMembers simply delegates to
 * injectFields, which rejects a null instance with NullPointerException and assigns the result of
 * get().
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.recycle.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
  implements MembersInjector<CommentActivity>
{
  private final Provider<UserService> userServiceProvider;
  
  @Override
  public void injectMembers(CommentActivity instance)
  {
    injectFields(instance);
  }
  
  public CommentActivity_MembersInjector(Provider<UserService> userServiceProvider)
  {
    assert (userServiceProvider != null);
    this.userServiceProvider = userServiceProvider;
  }
  
  public static MembersInjector<CommentActivity> create(Provider<UserService> userServiceProvider)
  {
    return new CommentActivity_MembersInjector(userServiceProvider);
  }
  
  public void injectFields(CommentActivity instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether instances are shared depends on how the provider
    // is bound.
    instance.userService = this.userServiceProvider.get();
  }
}
