/*
 * Bean for one user group, an id and a name, plus its member list where a lookup fills it.
 */
package cn.com.belmetia.commons.userinfo;

import java.util.List;

/**
 * 用户组信息；userlist is filled only where a lookup asks for the users of a group.
 */
public class GroupInfo {
    private String id;
    private String name;
    private List<UserInfo> userlist;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public List<UserInfo> getUserlist() {
        return userlist;
    }
    public void setUserlist(List<UserInfo> userlist) {
        this.userlist = userlist;
    }

    /**
     * Prints only id and name, so a group's members never show in its text;
     * UserInfoServiceImplTest compares against this exact form.
     */
    @Override
    public String toString() {
        return "GroupInfo{id=" + id + ", name=" + name + "}";
    }
}
