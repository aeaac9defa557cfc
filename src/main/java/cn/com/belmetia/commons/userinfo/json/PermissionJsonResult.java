package cn.com.belmetia.commons.userinfo.json;

/**
 * The user centre answers with the user's full record; only a part of it is read.
 */
public class PermissionJsonResult extends AllInfoJsonResult {
}
