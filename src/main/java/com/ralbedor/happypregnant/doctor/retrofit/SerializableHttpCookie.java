/*
 * Wraps a java.net.HttpCookie so it can pass through Java serialization: writeObject writes the
 * cookie's fields one by one and readObject rebuilds a new HttpCookie from them in the same order.
 * The cookie given to the constructor sits in a transient field, a deserialized instance keeps its
 * rebuilt copy in decodedCookie, and getCookie returns whichever one is set.
 */
package com.ralbedor.happypregnant.doctor.retrofit;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

public class SerializableHttpCookie implements Serializable {
    /**
     * Fixed so that streams written with this field order still read back after the class is
     * recompiled.
     */
    private static final long serialVersionUID=6374381323722046733L;
    private transient HttpCookie decodedCookie;
    /**
     * Both fields are transient, so default serialization skips them; after deserialization cookie
     * is null because no constructor runs, leaving only decodedCookie set.
     */
    private final transient HttpCookie cookie;
    public SerializableHttpCookie(HttpCookie cookie) {
        this.cookie=cookie;
    }
    public HttpCookie getCookie(){
        HttpCookie bestCookie=cookie;
        // decodedCookie is non-null only after readObject, so it takes priority there.
        if (decodedCookie!=null){
            bestCookie=decodedCookie;
        }
        return bestCookie;
    }

    /**
     * 自己实现序列化必须 与 readObject 方式一致
     * @param out
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HttpCookie cookie=getCookie();
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getCommentURL());
        out.writeObject(cookie.getDomain());
        out.writeLong(cookie.getMaxAge());
        out.writeObject(cookie.getPath());
        out.writeObject(cookie.getPortlist());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
        out.writeBoolean(cookie.getDiscard());
    }

    /**
     * 自己实现反序列化数据
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        // Reads must mirror writeObject exactly: name, value, comment, comment URL, domain, max
        // age, path, port list, version, secure, discard.
        String name=(String) in.readObject();
        String value=(String) in.readObject();
        decodedCookie=new HttpCookie(name,value);
        decodedCookie.setComment((String) in.readObject());
        decodedCookie.setCommentURL((String) in.readObject());
        decodedCookie.setDomain((String) in.readObject());
        decodedCookie.setMaxAge(in.readLong());
        decodedCookie.setPath((String) in.readObject());
        decodedCookie.setPortlist((String) in.readObject());
        decodedCookie.setVersion(in.readInt());
        decodedCookie.setSecure(in.readBoolean());
        decodedCookie.setDiscard(in.readBoolean());
    }

}
