/*
 * Holds the title, type, text, link and phone strings of an ad's attached button and turns them
 * into a JSON object. toString returns that same JSON text, so printing an instance shows the
 * serialized form.
 */
package com.raltarel.feed.model;

import com.belvodor.log.Logger;
import com.raltarel.core.android.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AdButton {
    private String title;
    private String btnType;
    private String btnTxt;
    private String url;

    /**
     * Each of the five strings goes through StringUtil.valueOf and is put under a key matching its
     * field name. If a put throws, the exception goes to Logger.error and the keys written so far
     * are still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("title", StringUtil.valueOf((Object) this.title));
            object.put("btnType", StringUtil.valueOf((Object) this.btnType));
            object.put("btnTxt", StringUtil.valueOf((Object) this.btnTxt));
            object.put("url", StringUtil.valueOf((Object) this.url));
            object.put("tel", StringUtil.valueOf((Object) this.tel));
        } catch (JSONException e) {
            Logger.error(e);
        }

        return object;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String tel;

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Builds a fresh JSON object on every call.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }
}
