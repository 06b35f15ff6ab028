/*
 * Wraps the platform's default TLS socket factory and passes every socket it creates through
 * withoutSslV3 before handing it out. Cipher suite queries go straight to the delegate, so only
 * the enabled protocols differ from the default sockets.
 */
package com.base.library.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory for devices before Lollipop, whose default TLS sockets still offer SSLv3: it
 * hands on to the default SSLSocketFactory and takes SSLv3 off every socket it makes.
 */
public class NoSSLv3SocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public NoSSLv3SocketFactory() {
        // The delegate is read once, at construction; later changes to the default factory do not
        // reach this instance.
        this.delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // Even the unconnected socket is filtered, so a caller who connects it later still cannot
        // negotiate SSLv3.
        return withoutSslV3(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing socket s, for example one already opened
        // through a proxy; autoClose tells whether closing the TLS socket also closes s.
        return withoutSslV3(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return withoutSslV3(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return withoutSslV3(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * A socket that is not an SSLSocket is returned untouched.
     */
    private static Socket withoutSslV3(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            // The other protocols keep their order: enabled SSLv3, TLSv1, TLSv1.2 becomes TLSv1,
            // TLSv1.2.
            for (String protocol : sslSocket.getEnabledProtocols()) {
                if (!"SSLv3".equals(protocol)) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
