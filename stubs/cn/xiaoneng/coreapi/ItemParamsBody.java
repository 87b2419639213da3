// A plain stand-in for the Xiaoneng chat SDK's goods parameters of a chat request.
package cn.xiaoneng.coreapi;

public class ItemParamsBody {
    public int appgoodsinfo_type;
    public int clientgoodsinfo_type;
    public int clicktoshow_type;
    public String itemparam;
}
