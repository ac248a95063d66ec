/*
 * Holds one message and renders it either as a formatted send time or as a full HTML page with the
 * title, the time and the body.
 */
package com.zalvarex.common.bean;

import com.base.library.util.TimeUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Description:消息
 **/
public class MessageBean {
    public String content;
    public String icoUrl;
    /**
     * Gson reads the JSON key messageId, or id when only that one is present; writing uses
     * messageId.
     */
    @SerializedName(alternate = "id",value = "messageId")
    public String messageId;
    public String messageTypeId;
    public String name;
    public boolean notice;
    public boolean read;
    public long sendTime;
    //跳转类型
    public int skipType;
    public String title;
    public String history;

    /**
     * Formats sendTime through TimeUtil with the pattern yyyy.MM.dd HH:mm; getCompleteContent
     * reuses it for the time line.
     */
    public String getSendTimeText(){
        return TimeUtil.getTimeText(sendTime,"yyyy.MM.dd HH:mm");
    }
    /**
     * Title and content are appended as given, so markup inside content is rendered as HTML, and a
     * null title or content appears as the text null.
     */
    public String getCompleteContent(){
        StringBuffer htmlSb =new StringBuffer();
        // The viewport meta fits the page to the device width without zoom, and the style makes
        // images full width and breaks long words.
        htmlSb.append("<html>")
                .append("<head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, user-scalable=no\">")
                .append("<style>p{word-break:break-all;}img{width:100%;}</style>")
                .append("</head>")
                .append("<body>")
                .append("<b><p style=\"text-align: left;\"><span style=\"font-size: 18px; color: #222226;\">")
                .append(title)
                .append("</span></p></b>")
                .append("<p style=\"text-align: left;\"><span style=\"font-size: 14px; color: #808CA2;\">")
                .append(getSendTimeText())
                .append("</span></p>")
                .append("<span style=\"font-size: 16px; \">")
                .append(content)
                .append("</span>")
                .append("</body>")
                .append("</html>");
        return htmlSb.toString();
    }
}
