// A plain stand-in for the Xiaoneng chat SDK's chat request parameters.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
