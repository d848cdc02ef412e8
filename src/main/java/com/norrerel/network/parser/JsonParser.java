/*
 * Contract for converting between JSON and data objects. It has three parse overloads, taking
 * String and Class, byte array and Class, or String and Type, plus one serializer.
 */
package com.norrerel.network.parser;

import java.lang.reflect.Type;

import mtopsdk.mtop.domain.BaseOutDo;

public interface JsonParser {

    public BaseOutDo parseJson2Do(String json, Class<?> clazz);

    public Object parseJson2Do(byte[] content, Class<?> clazz);

    public BaseOutDo parseJson2Do(String json, Type type);

    public String parseDo2Json(Object dataObject);
}
