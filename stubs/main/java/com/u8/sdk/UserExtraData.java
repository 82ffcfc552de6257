// Stand-in for the U8 channel SDK's role record (the SDK is not rebuilt): it holds what the game
// sets.
package com.u8.sdk;

public class UserExtraData {
    public static final int TYPE_CREATE_ROLE = 2;
    public static final int TYPE_ENTER_GAME = 3;

    private int dataType;
    private int moneyNum;
    private int serverID;
    private long roleCreateTime;
    private long roleLevelUpTime;
    private String roleID;
    private String roleName;
    private String roleLevel;
    private String serverName;

    public void setDataType(int dataType) { this.dataType = dataType; }
    public int getMoneyNum() { return moneyNum; }
    public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }

    @Override
    public String toString() {
        return "type " + dataType + "; role " + roleID + " " + roleName + " level " + roleLevel
                + " (up " + roleLevelUpTime + ", created " + roleCreateTime + "); server " + serverID
                + " " + serverName + "; balance " + moneyNum;
    }
}
