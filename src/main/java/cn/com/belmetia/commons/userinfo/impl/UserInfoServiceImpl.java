/*
 * Serves user, organisation, manuscript and group lookups through the imported
 * com.fastapp.common.UserInfo object. That object returns JSON strings, which one shared
 * ObjectMapper parses into wrapper result types whose data payload is returned. Checked exceptions
 * from the calls or the parsing are rethrown as RuntimeException with the token or id in the
 * message. The three media-metadata lookups instead send an encoded JSON condition over HTTP with
 * RestTemplate and return the first list entry. The group lookup merges the users of several
 * groups and drops repeated ids.
 */
package cn.com.belmetia.commons.userinfo.impl;

import cn.com.belmetia.commons.userinfo.AllInfo;
import cn.com.belmetia.commons.userinfo.Base64Utils;
import cn.com.belmetia.commons.userinfo.GroupInfo;
import cn.com.belmetia.commons.userinfo.ManuscriptInfo;
import cn.com.belmetia.commons.userinfo.OrgInfo;
import cn.com.belmetia.commons.userinfo.PermissionInfo;
import cn.com.belmetia.commons.userinfo.RoleInfo;
import cn.com.belmetia.commons.userinfo.UserInfoService;
import cn.com.belmetia.commons.userinfo.UserListJsonResult;
import cn.com.belmetia.commons.userinfo.json.AllInfoJsonResult;
import cn.com.belmetia.commons.userinfo.json.AudioMetaData;
import cn.com.belmetia.commons.userinfo.json.GroupArrayJsonResult;
import cn.com.belmetia.commons.userinfo.json.ImageMetaData;
import cn.com.belmetia.commons.userinfo.json.ManuscriptJsonResult;
import cn.com.belmetia.commons.userinfo.json.MapJsonResult;
import cn.com.belmetia.commons.userinfo.json.MetaData;
import cn.com.belmetia.commons.userinfo.json.OrgInfoArrayJsonResult;
import cn.com.belmetia.commons.userinfo.json.OrgJsonResult;
import cn.com.belmetia.commons.userinfo.json.PermissionJsonResult;
import cn.com.belmetia.commons.userinfo.json.RoleJsonResult;
import cn.com.belmetia.commons.userinfo.json.UserArrayJsonResult;
import cn.com.belmetia.commons.userinfo.json.UserJsonResult;
import cn.com.belmetia.commons.userinfo.json.VideoMetaData;

import com.fastapp.common.UserInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONArray;

import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class UserInfoServiceImpl implements UserInfoService {
    /**
     * This mapper is shared by readValue and getMetaData, and the constructor configures it before
     * any parsing takes place.
     */
    private ObjectMapper om = new ObjectMapper();

    /**
     * This is the imported com.fastapp.common.UserInfo, not this package's UserInfo, which is why
     * the methods below spell that one out in full. Every lookup except the media ones goes
     * through this object.
     */
    private UserInfo userInfo;
    
    /**
     * Only getMetaData uses this.
     */
    private RestTemplate restTemplate;

    public UserInfoServiceImpl() {
        super();
        userInfo = new UserInfo();
        restTemplate = new RestTemplate();
        // With this setting off, fields in a response that the result classes do not declare are
        // ignored instead of failing the parse.
        om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * The lookups by user id all take the same steps: get the JSON from userInfo, wrap any
     * IOException with the id, parse with readValue, and unwrap getData.
     */
    @Override
    public AllInfo getUserByUserId(String userId) {
        String json = null;
        try {
            json = userInfo.getUserByUserId(userId);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getUserByUserId错误:userId=" + userId, e);
        }
        AllInfoJsonResult user = readValue(json, AllInfoJsonResult.class);
        return user.getData();
    }
    
    @Override
    public OrgInfo getOrganizationById(String token, String id) {
        String orgJson = null;
        try {
            orgJson = userInfo.getOrganizationById(token, id);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getOrganizationById:orgId=" + id, e);
        }
        OrgJsonResult orgJsonResult = readValue(orgJson, OrgJsonResult.class);
        return orgJsonResult.getData();
    }

    /**
     * The id is read from the "_id" key of the data map. A missing key gives null, and a value
     * that is not a String fails the cast with ClassCastException.
     */
    @Override
    public String getIdByToken(String token) {
        MapJsonResult result;
        try {
            result = readValue(userInfo.getIdByToken(token),MapJsonResult.class);
            return (String) result.getData().get("_id");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public cn.com.belmetia.commons.userinfo.UserInfo getUserInfoByUserId(String userId) {
        String json = null;
        try {
            json = userInfo.getUserInfoByUserId(userId);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getUserInfoByUserId:userId=" + userId, e);
        }
        UserJsonResult user = readValue(json, UserJsonResult.class);
        // The result is unwrapped twice, first data and then its userinfo field.
        return user.getData().getUserinfo();
    }

    @Override
    public RoleInfo[] getUserRoleInfoByUserId(String userId) {
        String json = null;
        try {
            json = userInfo.getUserRoleInfoByUserId(userId);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getUserRoleInfoByUserId:userId=" + userId, e);
        }
        RoleJsonResult role = readValue(json, RoleJsonResult.class);
        return role.getData().getRoleinfo();
    }

    @Override
    public OrgInfo[] getUserOrgInfoByUserId(String userId) {
        String json = null;
        try {
            json = userInfo.getUserOrgInfoByUserId(userId);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getUserOrgInfoByUserId:userId=" + userId, e);
        }
        OrgInfoArrayJsonResult org = readValue(json, OrgInfoArrayJsonResult.class);
        return org.getData().getOrginfo();
    }

    @Override
    public OrgInfo getFirstUserOrgInfoByUserId(String userId) {
        // Exceptions from getUserOrgInfoByUserId pass straight through. A null or empty array
        // gives null; otherwise the first entry is returned in the order the response listed it.
        OrgInfo[] userOrgInfoByUserId = getUserOrgInfoByUserId(userId);
        if (userOrgInfoByUserId == null || userOrgInfoByUserId.length == 0) {
            return null;
        }
        return userOrgInfoByUserId[0];
    }

    @Override
    public PermissionInfo getUserAuthByUserId(String userId) {
        String json = null;
        try {
            json = userInfo.getUserAuthByUserId(userId);
        } catch (IOException e) {
            throw new RuntimeException("UserInfo.getUserAuthByUserId:userId=" + userId, e);
        }
        PermissionJsonResult permission = readValue(json, PermissionJsonResult.class);
        return permission.getData().getPermission();
    }

    @Override
    public ManuscriptInfo getManuscriptInfoByToken(String token,String id){
        String json;
        try{
            json = userInfo.getManuScript(token,id);
            ManuscriptJsonResult manuscript = readValue(json, ManuscriptJsonResult.class);
            return manuscript.getData();
        }catch (Exception e) {
            throw new RuntimeException("获取稿件内容错误，token:" + token + ",id:" + id, e);
        }
    }
    
    @Override
    public String saveManuscriptInfo(String token, String content){
        String json;
        try{
            // The content is encoded with Base64Utils before it is sent. The new content's id
            // comes back under the "contentid" key of the data map.
            json = userInfo.saveManuscriptInfo(token, Base64Utils.safeEncode(content));
            MapJsonResult manuscript = readValue(json, MapJsonResult.class);
            return (String) manuscript.getData().get("contentid");
        }catch (Exception e) {
            throw new RuntimeException("保存内容错误，token:" + token, e);
        }
    }
    
    @Override
    public List<cn.com.belmetia.commons.userinfo.UserInfo> listUserOrgInfoByUserId(String token, String orgId) {
        String json;
        try {
            // Fetches the users of organisation orgId and returns the user list from the data.
            json = userInfo.getUserBygetorganizId(token, orgId);
            UserListJsonResult userListJsonResult = readValue(json, UserListJsonResult.class);
            return userListJsonResult.getData().getUser();
        } catch (Exception e) {
            throw new RuntimeException("根据机构ID获取用户信息错误，token:" + token + ",orgId:" + orgId, e);
        }
    }
    
    @Override
    public UserArrayJsonResult getUseryInfoByArrayUserId(String token,String[] userIds) {
        String json;
        JSONArray arrayUserId = new JSONArray();
        // This loop runs outside the try, so a null userIds throws NullPointerException without
        // the descriptive wrapper.
        for (String userId : userIds) {
			arrayUserId.add(userId);
		}
        try {
            json = userInfo.getUseryInfoByArrayUserId(token, arrayUserId);
            // The whole wrapper is returned, not just its data.
            return readValue(json, UserArrayJsonResult.class);
        } catch (Exception e) {
            throw new RuntimeException("根据用户ID数组获取用户信息错误，token:" + token + ",userIds:" + Arrays.toString(userIds), e);
        }
    }

    @Override
	public List<cn.com.belmetia.commons.userinfo.UserInfo> getUserArrayByGroupId(String token, String[] groupIds) {
    	String json;
        JSONArray arrayGroupId = new JSONArray();
        for (String groupId : groupIds) {
			arrayGroupId.add(groupId);
		}
        try {
            json = userInfo.getUserArrayByGroupId(token, arrayGroupId);
            GroupArrayJsonResult groupArrayJsonResult = readValue(json, GroupArrayJsonResult.class);
            // A null data array throws inside the try and is wrapped with the group ids.
            GroupInfo[] data = groupArrayJsonResult.getData();
            ArrayList<cn.com.belmetia.commons.userinfo.UserInfo> allUserList=new ArrayList<>();
            // Users are kept in order of first appearance, and duplicates are found by id. For
            // example, group A with {u1,u2} and group B with {u2,u3} give [u1,u2,u3]. Each check
            // scans the whole list, so the cost grows quadratically with the number of users.
            for (GroupInfo groupInfo : data) {
				List<cn.com.belmetia.commons.userinfo.UserInfo> userlist = groupInfo.getUserlist();
				for (cn.com.belmetia.commons.userinfo.UserInfo u : userlist) {
					if(!existsUser(allUserList, u)){
						allUserList.add(u);
					}
				}
			}
            return allUserList;
        } catch (Exception e) {
            throw new RuntimeException("根据组ID数组获取用户信息错误，token:" + token + ",userIds:" + Arrays.toString(groupIds), e);
        }
	}

    @Override
    public VideoMetaData getVideoMetaData(String id) {
        // Builds a JavaType for MetaData with VideoMetaData as the type parameter, so that list
        // entries are parsed as VideoMetaData objects and not as generic maps.
        JavaType javaType = TypeFactory.defaultInstance().constructParametrizedType(
                MetaData.class,
                MetaData.MetaDataObject.class,
                VideoMetaData.class
        );
        return getMetaData(id, javaType);
    }

    @Override
    public AudioMetaData getAudioMetaData(String id) {
        // Built like the video type, with AudioMetaData as the parameter.
        JavaType javaType = TypeFactory.defaultInstance().constructParametrizedType(
                MetaData.class,
                MetaData.MetaDataObject.class,
                AudioMetaData.class
        );
        return getMetaData(id, javaType);
    }

    @Override
    public ImageMetaData getImageMetaData(String id) {
        // Built like the video type, with ImageMetaData as the parameter.
        JavaType javaType = TypeFactory.defaultInstance().constructParametrizedType(
                MetaData.class,
                MetaData.MetaDataObject.class,
                ImageMetaData.class
        );
        return getMetaData(id, javaType);
    }

    /**
     * 获取媒资信息
     * @param id
     * @param javaType
     * @return
     */
    private <T> T getMetaData(String id, JavaType javaType) {
        // 转义id，避免破坏查询条件的JSON结构
        String safeId = String.valueOf(id).replace("\\", "\\\\").replace("\"", "\\\"");
        // String.valueOf turns a null id into the text null. For example, the id ab"1 becomes
        // ab\"1, which gives {"condition":{"_id":"ab\"1"}}.
        String param = "{\"condition\":{\"_id\":\""+safeId+"\"}}";
        // The encoded form travels as the data query parameter of the GET request below.
        String paramEncode = Base64Utils.safeEncode(param);
        // The media service's base address is the system property media.service.url.
        String json = restTemplate.getForObject(System.getProperty("media.service.url", "https://api.media-service.example")
                + "/apis/resource/images/get?token=YOUR_API_TOKEN&data=" + paramEncode
                , String.class);
        try {
            // Only a failed parse of the response is wrapped here, and the message includes the
            // raw body. HTTP errors from getForObject propagate unchanged.
            MetaData metaData = om.readValue(json, javaType);
            if (metaData == null) {
                return null;
            }
            List list = metaData.getData().getList();
            // An absent or empty list gives null; otherwise only the first entry is returned.
            if (list == null || list.isEmpty()) {
                return null;
            }
            // This cast is unchecked because T is erased. If javaType and the caller's return type
            // do not match, the ClassCastException appears at the caller's assignment, not here.
            return (T) list.get(0);
        } catch (IOException e) {
            throw new RuntimeException("json解析错误：" + json, e);
        }
    }

	private boolean existsUser(ArrayList<cn.com.belmetia.commons.userinfo.UserInfo> userList, cn.com.belmetia.commons.userinfo.UserInfo user){
		for (cn.com.belmetia.commons.userinfo.UserInfo u : userList) {
			// equals is called on the id of the entry already in the list, so an entry with a null
			// id throws NullPointerException.
			if(u.getId().equals(user.getId())){
				return true;
			}
		}
		return false;
	}

    /**
     * Turns Jackson's checked IOException into a RuntimeException that carries the full JSON text.
     * Callers that catch Exception wrap it a second time.
     */
    private <T> T readValue(String json,Class<T> clazz){
        try {
            return om.readValue(json, clazz);
        } catch (IOException e) {
            throw new RuntimeException("json解析错误：" + json, e);
        }
    }
}
