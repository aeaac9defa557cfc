package cn.com.belmetia.commons.userinfo;

import java.util.List;

/**
 * 用户权限: the names of the permissions a user holds.
 */
public class PermissionInfo {
    /**
     * This list is read from the key names under permission in a user's record.
     */
    private List<String> names;

    public List<String> getNames() {
        return names;
    }
    public void setNames(List<String> names) {
        this.names = names;
    }
}
