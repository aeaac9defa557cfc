/*
 * Gates each request on its token parameter. preHandle maps it to a user id through
 * UserInfoService. It then either answers 401 with a JSON error envelope and stops the chain, or
 * stores the user's AllInfo under USER_INFO, which DeleteTokenInterceptor removes afterwards.
 */
package cn.com.belmetia.commons.interceptor;

import cn.com.belmetia.commons.userinfo.UserInfoService;
import cn.com.belmetia.commons.userinfo.impl.UserInfoServiceImpl;

import com.belvefen.kcloud.core.json.JsonErrorObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 获取用户信息的拦截器: the request parameter "token" must name a user known to the user centre,
 * whose full record (AllInfo) is then set on the request under USER_INFO.
 */
public class UserTokenValidInterceptor implements HandlerInterceptor {

    public static final String USER_INFO = "userInfo";

    private UserInfoService userInfoService = new UserInfoServiceImpl();

    private ObjectMapper om = new ObjectMapper();

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String token = request.getParameter("token");
        // A missing parameter skips the lookup; it and a lookup returning null both take the 401
        // branch.
        String userId = token == null ? null : userInfoService.getIdByToken(token);
        if (userId == null) {
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            response.setContentType(MediaType.APPLICATION_JSON_VALUE);
            // Must come before getWriter, which fixes the writer's encoding, so the Chinese
            // message reaches the client as UTF-8.
            response.setCharacterEncoding("UTF-8");
            om.writeValue(response.getWriter(), new JsonErrorObject<>("token无效"));
            return false;
        }
        request.setAttribute(USER_INFO, userInfoService.getUserByUserId(userId));
        return true;
    }
}
