/*
 * Runs requests through MockMvc against the app that Demo configures, plus the two endpoints of
 * Handlers, which @Import adds to that context. The one test walks the gate's cases in turn: no
 * token, an unknown token, a known token whose user name /me echoes, and /status/back, which is
 * expected to answer without any token.
 */
package cn.com.belmetia.commons.interceptor;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.com.belmetia.Demo;
import cn.com.belmetia.commons.userinfo.AllInfo;

import com.belvefen.kcloud.core.json.ResponesCode;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The token check in the web app that Demo starts, with the user-centre stand-in behind it.
 */
@SpringBootTest(classes = Demo.class)
@AutoConfigureMockMvc
@Import(InterceptorTest.Handlers.class)
class InterceptorTest {

    @RestController
    static class Handlers {
        @GetMapping("/me")
        String me(HttpServletRequest request) {
            // Casts the stored attribute and reads the name, so a 200 with a name proves the
            // interceptor stored a full AllInfo; without the attribute this line would throw
            // NullPointerException.
            return ((AllInfo) request.getAttribute(UserTokenValidInterceptor.USER_INFO)).getUserinfo().getName();
        }

        @GetMapping("/status/back")
        String back() {
            return "up";
        }
    }

    @Autowired
    private MockMvc mvc;

    @Test
    void tokenIsChecked() throws Exception {
        // No token parameter: expects 401 and an envelope whose code equals ResponesCode.ERROR,
        // written by the interceptor.
        mvc.perform(get("/me")).andExpect(status().isUnauthorized()).andExpect(jsonPath("$.code").value(ResponesCode.ERROR));
        mvc.perform(get("/me").param("token", "NO_SUCH_TOKEN")).andExpect(status().isUnauthorized()).andExpect(jsonPath("$.message").exists());

        MvcResult known = mvc.perform(get("/me").param("token", "YOUR_TOKEN"))
                .andExpect(status().isOk()).andExpect(content().string("Li Lei")).andReturn();
        // Expects the user record to be gone from the request once the request has completed.
        assertNull(known.getRequest().getAttribute(UserTokenValidInterceptor.USER_INFO));

        mvc.perform(get("/status/back")).andExpect(status().isOk()).andExpect(content().string("up"));
    }
}
