/* Stand-in for the CJ ad SDK: the content of a loaded self-rendered ad. */
package cj.mobile.constants;

public class RenderAdInfo {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
