/*
 * Lists the captcha purposes, each with the fixed code it sends to the server.
 */
package qualador.aihuishouapp.recycle.enumModel;

/**
 * Why an SMS captcha is requested; the server words the message and checks the code per type.
 */
public enum EnumCaptchaType {
    Login(1),
    SubmitOrder(2),
    BindBankCard(3),
    UnbindBankCard(4),
    SetPayPwd(5),
    ChangeMobileOld(6),
    ChangeMobileNew(7),
    ChangePwd(8);

    /**
     * Sent instead of ordinal(), so the codes 1 to 8 stay fixed even if constants are reordered or
     * new ones are added between them.
     */
    private final int id;

    EnumCaptchaType(int id) {
        this.id = id;
    }

    /**
     * The type code sent to the server.
     */
    public int getId() {
        return id;
    }
}
