package cn.com.belmetia.commons.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 注销当前用户信息的拦截器: once the request is done, the user's record is removed from it.
 */
public class DeleteTokenInterceptor implements HandlerInterceptor {

    /**
     * Spring calls this after the response, also when the handler threw, but only once this
     * interceptor's preHandle has returned true.
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        request.removeAttribute(UserTokenValidInterceptor.USER_INFO);
    }
}
