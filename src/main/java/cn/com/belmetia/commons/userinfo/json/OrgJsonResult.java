package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.OrgInfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * One organization.
 */
public class OrgJsonResult extends BaseJsonObject<OrgInfo> {
}
