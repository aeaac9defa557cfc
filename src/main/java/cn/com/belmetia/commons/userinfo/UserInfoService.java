package cn.com.belmetia.commons.userinfo;

import cn.com.belmetia.commons.userinfo.json.AudioMetaData;
import cn.com.belmetia.commons.userinfo.json.ImageMetaData;
import cn.com.belmetia.commons.userinfo.json.UserArrayJsonResult;
import cn.com.belmetia.commons.userinfo.json.VideoMetaData;

import java.util.List;

/**
 * Lookup of users, organizations, roles, manuscripts and media metadata by id or token.
 */
public interface UserInfoService {

    /**
     * 根据用户id获取用户信息
     * @param userId
     * @return
     */
    public AllInfo getUserByUserId(String userId);
    
    /**
     * 根据组织机构id获取部门信息
     * @param token
     * @param id
     * @return
     */
    public OrgInfo getOrganizationById(String token,String id);
    
    /**
     * 根据用户令牌获取用户id
     * @param token
     * @return
     */
    public String getIdByToken(String token);
    
    /**
     * 根据用户id获取用户信息
     * @param userId
     * @return
     */
    public UserInfo getUserInfoByUserId(String userId);
    
    /**
     * 根据用户id获取用户角色信息
     * @param userId
     * @return
     */
    public RoleInfo[] getUserRoleInfoByUserId(String userId);

    /**
     * 根据用户id获取用户部门信息
     * @param userId
     * @return
     */
    public OrgInfo[] getUserOrgInfoByUserId(String userId);
    
    /**
     * 根据用户id获取用户第一个部门信息
     * @param userId
     * @return
     */
    public OrgInfo getFirstUserOrgInfoByUserId(String userId);
    
    /**
     * 根据用户id获取用户权限
     * @param userId
     * @return
     */
    public PermissionInfo getUserAuthByUserId(String userId);
    
    /**
     * 根据token获取稿件内容
     * @param token
     * @param id
     * @return
     */
    public ManuscriptInfo getManuscriptInfoByToken(String token, String id);
    
    /**
     * 保存稿件内容
     * @param token
     * @param content
     * @return
     */
    public String saveManuscriptInfo(String token, String content);
    
    /**
     * 根据部门id查询部门下的用户
     * @param token
     * @param orgId
     * @return userinfo
     */
    public List<UserInfo> listUserOrgInfoByUserId(String token, String orgId);
    
    /**
     * 根据userID 数组获取多个用户信息
     * @param token
     * @param userIds
     * @return
     */
    public UserArrayJsonResult getUseryInfoByArrayUserId(String token,String[] userIds);
    
    /**
     * 根据组ID数组获取多个组下的用户信息（去重）
     * @param token
     * @param groupIds
     * @return
     */
    public List<UserInfo> getUserArrayByGroupId(String token,String[] groupIds);

    /**
     * 视频元数据
     * @param id
     * @return
     */
    VideoMetaData getVideoMetaData(String id);

    /**
     * 音频元数据
     * @param id
     * @return
     */
    AudioMetaData getAudioMetaData(String id);

    /**
     * 图片元数据
     * @param id
     * @return
     */
    ImageMetaData getImageMetaData(String id);

}
