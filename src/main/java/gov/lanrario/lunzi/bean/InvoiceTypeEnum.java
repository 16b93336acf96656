package gov.lanrario.lunzi.bean;

/**
 * Kind of invoice an order asks for; sent by name. userType is the holder shown before the
 * buyer name.
 */
public enum InvoiceTypeEnum {
    PERSONAL_ELECTRIC("个人"),
    ENTERPRISE_ELECTRIC("企业"),
    ENTERPRISE_PAPER("企业");

    private final String userType;

    InvoiceTypeEnum(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }
}
