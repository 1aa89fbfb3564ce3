// Stand-in for the form platform's class of this name.
package kd.bos.servicehelper;

import java.lang.reflect.Method;

public class DispatchServiceHelper {

    /** Calls the public method of the service class kd.<cloudId>.<appId>.service.<serviceName>. */
    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName, Object... params) {
        try {
            Class<?> type = Class.forName("kd." + cloudId + "." + appId + ".service." + serviceName);
            for (Method method : type.getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == params.length) {
                    return method.invoke(type.newInstance(), params);
                }
            }
            throw new NoSuchMethodException(serviceName + "." + methodName);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("service call failed: " + serviceName + "." + methodName, e);
        }
    }
}
