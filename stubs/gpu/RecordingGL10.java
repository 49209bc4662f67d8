/*
 * Stand-in for a GPU and its GL driver, which Robolectric lacks: a GL10 that draws nothing and
 * records each call made on it with its arguments. glGenTextures hands out fresh names.
 */
package gpu;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class RecordingGL10 implements InvocationHandler {
    public record Call(String method, Object[] args) {
    }

    public final List<Call> calls = new ArrayList<>();
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
    private int lastTexture;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("glGenTextures")) {
            int[] textures = (int[]) args[1];
            for (int i = 0; i < (int) args[0]; i++) {
                textures[(int) args[2] + i] = ++lastTexture;
            }
        }
        calls.add(new Call(method.getName(), args));
        // Every call returns null, so GL10 methods with primitive results, such as glGetError,
        // throw NullPointerException here instead of returning a value.
        return null;
    }

    /** The arguments of each recorded call of method, in order. */
    public List<Object[]> argsOf(String method) {
        List<Object[]> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.method.equals(method)) {
                found.add(call.args);
            }
        }
        return found;
    }
}
