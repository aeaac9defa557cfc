/*
 * Adds two interceptors to Spring MVC for every path except those whose last segment is back.
 * UserTokenValidInterceptor is registered first and DeleteTokenInterceptor second, and Spring runs
 * their preHandle methods in that order.
 */
package cn.com.belmetia.commons.configuration;

import cn.com.belmetia.commons.interceptor.DeleteTokenInterceptor;
import cn.com.belmetia.commons.interceptor.UserTokenValidInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * 拦截器配置
 */
@Configuration
public class InterceptorConfiguration extends WebMvcConfigurerAdapter {
	
	/**
	 * 添加拦截器
	 * @param registry
	 */
	@Override
    public void addInterceptors(InterceptorRegistry registry) {
		// Both interceptors are built with new rather than taken from the context, so Spring
		// injects nothing into them.
		UserTokenValidInterceptor userTokenValidInterceptor = new UserTokenValidInterceptor();
		DeleteTokenInterceptor deleteInterceptor = new DeleteTokenInterceptor();
		//获取用户信息的拦截器
        registry.addInterceptor(userTokenValidInterceptor).addPathPatterns("/**").excludePathPatterns("/**/back");
        //注销当前用户信息的拦截器
        registry.addInterceptor(deleteInterceptor).addPathPatterns("/**").excludePathPatterns("/**/back");
    }

}
