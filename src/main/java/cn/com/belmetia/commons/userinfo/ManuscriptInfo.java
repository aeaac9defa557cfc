/*
 * Bean for one stored manuscript: the id it was saved under and its text content.
 */
package cn.com.belmetia.commons.userinfo;

/**
 * 稿件内容
 */
public class ManuscriptInfo {
    private String id;
    private String content;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
