package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.GroupInfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * Groups, each with its userlist.
 */
public class GroupArrayJsonResult extends BaseJsonObject<GroupInfo[]> {
}
