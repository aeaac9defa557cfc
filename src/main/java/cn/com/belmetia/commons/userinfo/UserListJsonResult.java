/*
 * Envelope for the users of one organization: data is an object whose user property holds the
 * list, so callers read getData().getUser().
 */
package cn.com.belmetia.commons.userinfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

import java.util.List;

/**
 * The users of an organization, under data.user.
 */
public class UserListJsonResult extends BaseJsonObject<UserListJsonResult.UserListObj> {

    public static class UserListObj {
        private List<UserInfo> user;

        public List<UserInfo> getUser() {
            return user;
        }
        public void setUser(List<UserInfo> user) {
            this.user = user;
        }
    }
}
