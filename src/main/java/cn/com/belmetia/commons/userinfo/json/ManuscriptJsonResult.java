package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.ManuscriptInfo;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * One manuscript.
 */
public class ManuscriptJsonResult extends BaseJsonObject<ManuscriptInfo> {
}
