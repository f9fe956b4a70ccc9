/*
 * Result that carries plain text on top of BaseResult's fields.
 */
package oauth;

/**
 * 文本返回
 */
public final class TextResult extends BaseResult {

    public String text;
}
