package cn.com.belmetia.commons.userinfo.json;

import java.util.Map;

import com.belvefen.kcloud.core.json.BaseJsonObject;

/**
 * A data map, such as {"_id": ...} or {"contentid": ...}.
 */
public class MapJsonResult extends BaseJsonObject<Map<String, Object>> {
}
