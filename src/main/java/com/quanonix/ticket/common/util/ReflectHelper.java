/*
 * Creates objects, calls methods and reads fields by name through Java reflection, and looks up
 * Android resource ids by type and name. Creation by class name goes through instantiate, which
 * uses either the no-arg constructor or, for classes annotated @Singleton, their static
 * getInstance method. The argument-based variants take parameter types from the arguments' runtime
 * classes, unless explicit types are passed in. Failures are mostly caught and turned into a null
 * result, or 0 for resource ids. One shared instance is kept by a holder class, and it carries no
 * state beyond two constant strings.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.util.Log;

import com.quanonix.ticket.common.annotation.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReflectHelper {
    
    private final String TAG = "ReflectHelper";
    
    private final String singletonMethodName = "getInstance";
    
    private ReflectHelper() {
    }

    /**
     * 单例模式
     */
    private static class InstanceHolder {
        /**
         * The holder class loads only on the first getInstance call, so the instance is created
         * lazily and once, under JVM class-initialisation rules.
         */
        private static ReflectHelper instance = new ReflectHelper();
    }

    public static ReflectHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 根据类名创建相应对象
     */
    public Object createInstanceByName(String className) {
        Object obj = null;
        try {
            // instantiate catches its own failures and returns null, so only Class.forName's
            // ClassNotFoundException reaches the catch here.
            obj = instantiate(Class.forName(className));
        } catch (ClassNotFoundException ex) {
            Log.e(TAG + " " + className, "ClassNotFoundException");
        } catch (Exception ex) {

        }
        return obj;
    }

    /**
     * @description 根据参数（参数顺序需自己把握），调用有参数的构造方法，可针对多个类型的参数
     */
    public Object createInstanceWithArgs(String className, Object... args) {
        Object obj = null;
        try {
            // Null or empty args fall back to createInstanceByName, which honours @Singleton;
            // otherwise a public constructor is called directly, bypassing any singleton factory.
            if (AppHelper.getInstance().isEmpty((Object[])args)) { // 如果为空或长度为0
                obj = createInstanceByName(className);
            } else {
                Class<?> cls = Class.forName(className);
                Class<?>[] paramsObjects = new Class<?>[args.length]; // 根据传进来的参数列表获取Class对象
                for (int i = 0; i < args.length; i++) {
                    // Types come from runtime classes, so the constructor must declare exactly
                    // those types: an Integer 5 matches (Integer), not (int) or (Number). A null
                    // argument throws here, which is swallowed, and null is returned.
                    paramsObjects[i] = args[i].getClass();
                }
                Constructor<?> ctor = cls.getConstructor(paramsObjects);
                obj = ctor.newInstance(args);
            }
        } catch (ClassNotFoundException ex) {
            Log.e(TAG + " " + className, "ClassNotFoundException");
        } catch (Exception ex) {
            
        }
        return obj;
    }

    /**
     * @description 根据类型、参数（参数顺序需自己把握），调用有参数的构造方法，可针对多个类型的参数
     */
    public Object createInstanceWithTypes(String className, Class<?>[] cls, Object... args) {
        Object obj = null;
        try {
            if (AppHelper.getInstance().isEmpty(args)) { // 如果为空或长度为0
                obj = createInstanceByName(className);
            } else {
                Class<?> clas = Class.forName(className);
                // Explicit types let primitive or supertype parameters match, e.g. new
                // Class[]{int.class} with argument 5; cls and args must agree in length and order.
                Constructor<?> ctor = clas.getConstructor(cls);
                obj = ctor.newInstance(args);
            }
        } catch (ClassNotFoundException ex) {
            Log.e(TAG + " " + className, "ClassNotFoundException");
        } catch (Exception ex) {
        }
        return obj;
    }

    /**
     * 实例化对象，对于有Singleton注释的类，调用其单例方法创建对象
     */
    protected Object instantiate(Class<?> clas) {
        Object obj = null;
        try {
            Annotation annotation = clas.getAnnotation(Singleton.class);
            if (annotation == null) { // get Class instance
                // Class.newInstance needs an accessible no-arg constructor; without one the
                // exception is logged and null returned.
                obj = clas.newInstance();
            } else {
                obj = getSingletonInstance(clas);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return obj;
    }

    /**
     * @description 反射创建单例类的对象
     */
    private Object getSingletonInstance(Class<?> clas) {
        Object obj = null;
        try {
            Method method = clas.getDeclaredMethod(singletonMethodName); // getInstance
            // getDeclaredMethod finds only methods declared on the class itself, and setAccessible
            // lets a private getInstance be called.
            method.setAccessible(true);
            // getInstance is static, so the receiver passed to invoke is ignored.
            obj = method.invoke(clas);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return obj;
    }

    /**
     * 执行方法、传递bo中的某几个参数、与其他参数args
     */
    public Object invokeMethodWithFieldArgs(Object obj, String methodName, String[] fields, Object... args) {
        Object result = null;
        Object fieldValue = null;
        Object[] suArr = null;
        // Each non-empty name in fields is read from obj and stored at the same index, while empty
        // names leave a null slot; suArr is then passed first to concatArrays, with args second.
        if (!AppHelper.getInstance().isEmpty(fields)) {
            suArr = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                if (!AppHelper.getInstance().isEmpty(fields[i])) {
                    fieldValue = this.getFieldValue(obj, fields[i]);
                    suArr[i] = fieldValue;
                }
            }
            args = AppHelper.getInstance().concatArrays(suArr, args);// 如果obj中有参数、合并
        }
        result = this.invokeMethod(obj, methodName, args);
        return result;
    }

    /**
     * 根据方法名、参数、返回结果可多种多样
     */
    public Object invokeMethod(Object bo, String methodName, Object... args) {
        Object res = null;
        // bo must not be null: getClass runs before the try, so a null bo throws instead of
        // returning null.
        Class<?> clazz = bo.getClass();
        try {
            // With no args, paramsObjects stays null, which getDeclaredMethod treats as an empty
            // parameter list, so the no-arg overload is selected.
            Class<?>[] paramsObjects = null; // 根据传进来的参数列表获取Class对象
            if (!AppHelper.getInstance().isEmpty(args)){ // 判断是否为空
                paramsObjects = new Class<?>[args.length];
                for (int i = 0; i < args.length; i++) {
                    paramsObjects[i] = args[i].getClass();
                }
            }
            // Uses the same exact-runtime-type matching as createInstanceWithArgs and searches
            // only bo's own class. Any failure gives null, which looks the same as a void or
            // null-returning method.
            Method method = clazz.getDeclaredMethod(methodName, paramsObjects); // 得到方法对象。
            method.setAccessible(true);
            res = method.invoke(bo, args); // 执行该方法
        } catch (Exception ex) {
        }
        return res;
    }

    /**
     * 根据方法名、参数类型、参数、返回结果可多种多样
     */
    @SuppressWarnings("unchecked")
    public Object invokeMethodWithTypes(Object bo, String methodName, Class<?>[] cls, Object... args) {
        Object res = null;

        Class<?> clazz = bo.getClass();
        try {
            Method method = clazz.getDeclaredMethod(methodName, cls); // 得到方法对象。
            method.setAccessible(true);
            res = method.invoke(bo, args); // 执行该方法
        } catch (Exception ex) {
        }
        return res;

    }

    /**
     * get the field value of the instance~~
     */
    public Object getFieldValue(Object bo, String field) {
        Object res = null;
        if (!AppHelper.getInstance().isEmpty(field)) {
            // 获得对象类型
            Class<?> classType = bo.getClass();
            try {
                // 反射方法
                Field fld = classType.getDeclaredField(field);
                fld.setAccessible(true);
                res = fld.get(bo);
                return res;
            } catch (Exception e) {
                // Unlike getDeclaredFieldValue, a missing field prints a stack trace here; both
                // return null in that case.
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 得到该对象注解中的所用方法的方法名称及注解实例
     * 
     * @param cls
     *            class类型，指向一个对象
     * @param annotationClass
     *            注解的class，如JSONField.class
     */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> Map<String, T> getMethodAnnotations(Class<?> cls, Class<T> annotationClass) {
        // 类中所有的方法
        Method[] methods = cls.getDeclaredMethods();
        T annotation = null;
        Map<String, T> annotationMap = new HashMap<String, T>();
        // getDeclaredMethods excludes inherited methods and has no fixed order; overloads share a
        // name, so the one iterated last overwrites the others in the map.
        for (Method method : methods) {
            annotation = method.getAnnotation(annotationClass);
            if (annotation != null) {
                annotationMap.put(method.getName(), annotation);
            }
        }
        return annotationMap;
    }

    /**
     * 得到该对象interestedFields对应的、在该类自身中声明的成员变量的值。返回列表
     * 
     * @param bo
     *            对象
     * @param interestedFields
     *            需要获取该对象中的哪些字段值，这是一个list。根据不可定长的字段值，获取或属性值，可应用于拼业务主键，或追踪日志等。
     */
    public <T> List<Object> getFieldValues(T bo, List<String> interestedFields) {

        List<Object> resList = null;
        if (AppHelper.getInstance().isEmpty((List<String>)interestedFields)) {
            resList = new ArrayList<Object>();
        } else {
            resList = new ArrayList<Object>();
            // A missing or empty field name adds null, so each result index matches its index in
            // interestedFields.
            for (String field : interestedFields) {
                Object kw = getDeclaredFieldValue(bo, field);
                resList.add(kw);
            }
        }
        return resList;
    }

    /**
     * 得到该对象在该类自身中声明的成员变量的值
     */
    public <T> Object getDeclaredFieldValue(T bo, String field) {
        Object fv = null;
        Field fld = null;
        if (!AppHelper.getInstance().isEmpty(field)) {
            try {
                // 反射方法
                fld = bo.getClass().getDeclaredField(field);
                // getDeclaredField throws rather than returning null when the field is absent, so
                // that case ends in the catch and yields null.
                if(fld!=null){
                    fld.setAccessible(true);
                    fv = fld.get(bo);
                }
            } catch (Exception e) {
            }
        }
        return fv;
    }

    /**
     * 得到该对象公共成员变量的值
     */
    public <T> Object getPublicFieldValue(T bo, String field) {
        Object fv = null;
        Field fld = null;
        if (!AppHelper.getInstance().isEmpty(field)) {
            try {
                // 反射方法
                fld = bo.getClass().getField(field);
                if (fld != null) {
                    fld.setAccessible(true);
                    fv = fld.get(bo);
                }
            } catch (Exception e) {
            }
        }
        return fv;
    }

    /**
     * get resource id with resource type and resource name
     *
     * @param context
     *            : context
     * @param rType
     *            : resource type
     * @param rName
     *            : resource name
     */
    public int getResourceId(Context context, String rType, String rName) {
        String pkName = context.getPackageName();
        int cpo = 0;
        try {
            // The nested classes of the app's generated R class, e.g. com.example.app.R$string for
            // resources of type "string".
            Class<?>[] rClasses = Class.forName(pkName + ".R").getClasses();
            Class<?> rClass = null;
            // find the resource type class
            for (int i = 0; i < rClasses.length; i++) {
                // Splitting "com.example.app.R$string" on '$' gives ["com.example.app.R",
                // "string"], and index 1 is compared with rType. The loop does not break, but
                // nested class names are unique, so at most one matches.
                if ((rClasses[i].getName().split("\\$"))[1].equals(rType)) {
                    rClass = rClasses[i];
                }
            }

            if (rClass != null) {
                Field field = rClass.getField(rName);
                // Resource id fields are static, so the object passed to getInt is ignored; an
                // unknown type leaves cpo at 0, while an unknown name throws NoSuchFieldException,
                // which is printed, and 0 is returned.
                cpo = field.getInt(rClass);
            }

        } catch (ClassNotFoundException e) {
            Log.e(TAG + " " + rType, "ClassNotFoundException");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return cpo;
    }

    /**
     * @description 利用反射来获取静态成员的值
     */
    public Object getStaticFieldValue(Class<?> cls, String fieldName) {
        Object res = null;
        try {
            Field field = cls.getDeclaredField(fieldName);
            // A null receiver reads a static field; setAccessible is not called, so a non-public
            // field throws IllegalAccessException, which is printed, and null is returned.
            res = field.get(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return res;
    }
}
