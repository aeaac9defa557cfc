/*
 * Holds one user's whole record from the user centre: basic info, role and organization arrays, a
 * permission holder and a group list. The getters and setters give the bean properties userinfo,
 * roleinfo, orginfo, permission and usergroupinfo, which Jackson matches to JSON keys of the same
 * names. A key missing from the answer leaves its field null.
 */
package cn.com.belmetia.commons.userinfo;

import java.util.List;

/**
 * A user's full record: basic info, roles, organizations, permissions and groups.
 */
public class AllInfo {
    private UserInfo userinfo;
    private RoleInfo[] roleinfo;
    private OrgInfo[] orginfo;
    private PermissionInfo permission;
    private List<GroupInfo> usergroupinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }
    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }
    public RoleInfo[] getRoleinfo() {
        return roleinfo;
    }
    public void setRoleinfo(RoleInfo[] roleinfo) {
        this.roleinfo = roleinfo;
    }
    public OrgInfo[] getOrginfo() {
        return orginfo;
    }
    public void setOrginfo(OrgInfo[] orginfo) {
        this.orginfo = orginfo;
    }
    public PermissionInfo getPermission() {
        return permission;
    }
    public void setPermission(PermissionInfo permission) {
        this.permission = permission;
    }
    public List<GroupInfo> getUsergroupinfo() {
        return usergroupinfo;
    }
    public void setUsergroupinfo(List<GroupInfo> usergroupinfo) {
        this.usergroupinfo = usergroupinfo;
    }
}
