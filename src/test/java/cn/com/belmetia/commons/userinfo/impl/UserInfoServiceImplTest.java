/*
 * Checks each user-centre lookup of UserInfoServiceImpl against the data in
 * stubs/user-centre.json, read through the stub client. Lookups keyed by user id take no token.
 * Those for organizations, several users, groups and manuscripts also take TOKEN, which
 * getIdByToken maps to u1. The ids helper reduces records to one string each, so lists compare in
 * order.
 */
package cn.com.belmetia.commons.userinfo.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.com.belmetia.commons.userinfo.AllInfo;
import cn.com.belmetia.commons.userinfo.GroupInfo;
import cn.com.belmetia.commons.userinfo.OrgInfo;
import cn.com.belmetia.commons.userinfo.RoleInfo;
import cn.com.belmetia.commons.userinfo.UserInfo;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The user-centre lookups, with the user-centre stand-in (stubs/user-centre.json) behind them.
 */
class UserInfoServiceImplTest {
    private static final String TOKEN = "YOUR_TOKEN";

    private final UserInfoServiceImpl service = new UserInfoServiceImpl();

    private static <T> List<String> ids(Stream<T> records, Function<T, String> id) {
        return records.map(id).collect(Collectors.toList());
    }

    @Test
    void tokenGivesUserId() {
        assertEquals("u1", service.getIdByToken(TOKEN));
    }

    @Test
    void fullRecord() {
        AllInfo all = service.getUserByUserId("u2");
        assertEquals("Han Meimei", all.getUserinfo().getName());
        assertEquals(Arrays.asList("g1"), ids(all.getUsergroupinfo().stream(), GroupInfo::getId));
        // toString leaves out userlist, so only id and name appear.
        assertEquals("[GroupInfo{id=g1, name=Morning shift}]", all.getUsergroupinfo().toString());
    }

    @Test
    void basicInfo() {
        UserInfo user = service.getUserInfoByUserId("u3");
        assertEquals("u3", user.getId());
        assertEquals("Wang Fang", user.getName());
    }

    @Test
    void roles() {
        assertEquals(Arrays.asList("Editor", "Reporter"), ids(Arrays.stream(service.getUserRoleInfoByUserId("u1")), RoleInfo::getName));
    }

    @Test
    void organizationsAndTheFirstOne() {
        assertEquals(Arrays.asList("o1", "o2"), ids(Arrays.stream(service.getUserOrgInfoByUserId("u1")), OrgInfo::getId));
        assertEquals("News Desk", service.getFirstUserOrgInfoByUserId("u1").getName());
    }

    @Test
    void permissions() {
        assertEquals(Arrays.asList("manuscript:read"), service.getUserAuthByUserId("u2").getNames());
    }

    @Test
    void organizationById() {
        assertEquals("Archive", service.getOrganizationById(TOKEN, "o3").getName());
    }

    @Test
    void usersOfAnOrganization() {
        assertEquals(Arrays.asList("u1", "u2"), ids(service.listUserOrgInfoByUserId(TOKEN, "o1").stream(), UserInfo::getId));
    }

    @Test
    void severalUsersByIds() {
        // Expects names in the order the ids were requested, u3 before u1.
        UserInfo[] users = service.getUseryInfoByArrayUserId(TOKEN, new String[] {"u3", "u1"}).getData();
        assertArrayEquals(new String[] {"Wang Fang", "Li Lei"}, Arrays.stream(users).map(UserInfo::getName).toArray());
    }

    /**
     * Expects each user only once across both groups' member lists, kept in the order listed.
     */
    @Test
    void usersOfSeveralGroupsEachOnce() {
        // u1 is in both groups.
        assertEquals(Arrays.asList("u1", "u2", "u3"), ids(service.getUserArrayByGroupId(TOKEN, new String[] {"g1", "g2"}).stream(), UserInfo::getId));
    }

    @Test
    void manuscriptSavedAndReadBack() {
        // Its Base64 form holds +, / and =.
        String content = "Draft: >>> ??? ~";
        // The stub turns ^, _ and * back into +, / and = before Base64 decoding, so this round
        // trip holds only if the service sends the text encoded with those three swaps.
        String id = service.saveManuscriptInfo(TOKEN, content);
        assertEquals(content, service.getManuscriptInfoByToken(TOKEN, id).getContent());
    }

    @Test
    void unknownTokenAndUserWithoutOrganizations() {
        // For an unknown token the stub gives getIdByToken an empty data object with code 200, and
        // gives the next two lookups null data with code 404; all three are expected to come out
        // as null.
        assertNull(service.getIdByToken("NO_SUCH_TOKEN"));
        assertNull(service.getOrganizationById("NO_SUCH_TOKEN", "o1"));
        assertNull(service.getManuscriptInfoByToken("NO_SUCH_TOKEN", "m1"));
        assertNull(service.getFirstUserOrgInfoByUserId("u3"));
    }
}
