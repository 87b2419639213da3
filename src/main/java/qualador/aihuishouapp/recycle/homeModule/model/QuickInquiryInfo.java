/*
 * Declares an empty class with no fields or methods.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

public class QuickInquiryInfo {
}
