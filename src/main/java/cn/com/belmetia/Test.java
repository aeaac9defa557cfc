/*
 * Resolves a user id from a token, loads that user's full info with the same service, and prints
 * its user group info.
 */
package cn.com.belmetia;

import cn.com.belmetia.commons.userinfo.AllInfo;
import cn.com.belmetia.commons.userinfo.impl.UserInfoServiceImpl;

public class Test {
    public static void main(String[] args) {
        UserInfoServiceImpl userInfoService = new UserInfoServiceImpl();
        String id = userInfoService.getIdByToken("YOUR_TOKEN");
        AllInfo userByUserId = userInfoService.getUserByUserId(id);
        // A null result from the lookup would throw NullPointerException here.
        System.out.println(userByUserId.getUsergroupinfo());
    }
}
