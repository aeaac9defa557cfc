package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.UserInfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * Several users.
 */
public class UserArrayJsonResult extends BaseJsonObject<UserInfo[]> {
}
