/*
 * Builds an SSLContext around the given trust manager once, in the constructor, and keeps its
 * socket factory as the delegate that does all real work. Each createSocket overload passes its
 * arguments through unchanged and runs the returned socket through enableTls, so every socket
 * handed out has the newer protocols switched on. The cipher suite queries go straight to the
 * delegate without changes.
 */
package com.base.library.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factory that turns on TLS 1.1 and 1.2 on every socket, which Android 4.x supports but
 * leaves off. Certificates are checked by the given trust manager.
 */
public class SSLSocketFactoryCompat extends SSLSocketFactory {
    /**
     * Tried in this order, so when both are missing TLSv1.2 is appended before TLSv1.1.
     */
    private static final String[] TLS_V12_V11 = {"TLSv1.2", "TLSv1.1"};
    private final SSLSocketFactory delegate;

    public SSLSocketFactoryCompat(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers and a null random source leave those choices to the provider's
            // defaults; only the trust side is set here.
            context.init(null, new TrustManager[]{trustManager}, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing "TLS" context or a failed init is rethrown unchecked, so a constructed
            // instance always has a delegate.
            throw new IllegalStateException(e);
        }
    }

    private Socket enableTls(Socket socket) {
        // A socket that is not an SSLSocket is returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // The protocols already enabled are kept and only appended to, so nothing gets
            // switched off.
            List<String> protocols = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            for (String protocol : TLS_V12_V11) {
                // Names the socket does not support are skipped, because setEnabledProtocols
                // throws IllegalArgumentException for them. Example: enabled [TLSv1] and supported
                // [TLSv1, TLSv1.1, TLSv1.2] give [TLSv1, TLSv1.2, TLSv1.1].
                if (supported.contains(protocol) && !protocols.contains(protocol)) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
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
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket s; with autoClose, closing the returned
        // socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
