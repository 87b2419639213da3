/*
 * Declares a public class that holds no fields or methods.
 */
package qualador.aihuishouapp.recycle.common;

public class ARouterPath {

}
