// Stand-in for the U8 channel SDK's order (the SDK is not rebuilt): it holds what the game sets.
package com.u8.sdk;

public class PayParams {
    private int buyNum;
    private int coinNum;
    private int price;
    private int roleLevel;
    private String extension;
    private String productId;
    private String productName;
    private String productDesc;
    private String payNotifyUrl;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;
    private String vip;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
    public void setPrice(int price) { this.price = price; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setExtension(String extension) { this.extension = extension; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVip(String vip) { this.vip = vip; }

    @Override
    public String toString() {
        return "product " + productId + " " + productName + " (" + productDesc + ") price " + price
                + " count " + buyNum + " extension " + extension + " notify " + payNotifyUrl
                + "; role " + roleId + " " + roleName + " level " + roleLevel + " balance " + coinNum
                + " vip " + vip + "; server " + serverId + " " + serverName;
    }
}
