package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.AllInfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * A user's full record as the user centre answers it.
 */
public class AllInfoJsonResult extends BaseJsonObject<AllInfo> {
}
