/*
 * Replaces ${key} placeholders in a JSON template and parses the result with fastjson. Values come
 * from the registered ConditionalRewriter resolvers, checked in insertion order, and then from the
 * caller's params map, which takes precedence. If replacing or parsing fails, the raw template is
 * parsed instead. Null is returned only when that also fails.
 */
package com.zenvelix.thunderbird;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.zenvelix.thunderbird.api.ConditionalRewriter;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PlaceholderResolver {

    private static final String PLACEHOLDER_PATTERN = "\\$\\{(.*?)\\}";

    /**
     * LinkedHashSet keeps insertion order, which decides which resolver wins, and ignores a
     * resolver added twice.
     */
    private Set<ConditionalRewriter> resolvers = new LinkedHashSet<ConditionalRewriter>(3);

    public PlaceholderResolver() {
    }

    void addResolver(ConditionalRewriter resolver) {
        if (resolver == null) {
            return;
        }
        this.resolvers.add(resolver);
    }

    /**
     * Example: template {"city":"${city}"} with params city=Hz parses to {"city":"Hz"}.
     */
    JSON resolveJson(Context context, String string, Map<String, String> params) {

        JSON json = null;
        try {
            //先进行占位符替换
            String replaced = replacePlaceholders(context, string, params);
            json = parseJson(replaced);
        } catch (Exception e) {
            //若出现异常，尝试按未替换成功的原字符进行解析。
            try {
                json = parseJson(string);
            } catch (Exception ex) {
            }
        }
        return json;
    }

    //使用FastJSON解析字符串。
    private static JSON parseJson(String json) {
        // UseBigDecimal is cleared for this parse only; the shared default features stay as they are.
        Object temp = JSON.parse(json, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
        if (temp instanceof JSONObject) {
            return (JSON) temp;
        }
        // Non-object results such as arrays are converted through JSON.toJSON; a result that is
        // not a JSON type fails the cast, which triggers the raw-template retry in resolveJson.
        return (JSON) JSON.toJSON(temp);
    }

    private String replacePlaceholders(Context context, String raw,
                                       Map<String, String> params) {
        // Non-greedy group: in "${a}-${b}" the keys are "a" and "b", not "a}-${b".
        Pattern placeholderPattern = Pattern.compile(PLACEHOLDER_PATTERN);
        Matcher m = placeholderPattern.matcher(raw);

        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String key = m.group(1);
            String resolved = null;

            //先从插件实现的resolver中取值，后一个resolver的结果覆盖前一个
            if (this.resolvers != null) {
                for (ConditionalRewriter resolver : this.resolvers) {
                    // rewrite hands the key back unchanged when this resolver does not take it
                    String value = resolver.rewrite(context, key);
                    // A later resolver that returns something different overrides an earlier one,
                    // so the last resolver to change the key wins.
                    if (!TextUtils.equals(value, key)) {
                        resolved = value;
                    }
                }
            }

            //业务传入的参数中存在该key时，覆盖resolver的结果
            if (params != null && params.containsKey(key)) {
                resolved = params.get(key);
            }

            //两处都找不到时保留原占位符
            if (!TextUtils.isEmpty(resolved)) {
                m.appendReplacement(sb, Matcher.quoteReplacement(resolved));
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
