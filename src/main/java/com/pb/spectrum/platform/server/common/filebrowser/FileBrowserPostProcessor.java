/*
 * Spring post-processor that feeds FileBrowser beans into FileBrowserManagerImpl. After each bean
 * is initialized, any FileBrowser that is not a FileBrowserWrapper is registered, and the bean is
 * returned unchanged. The manager must be set through the setter before any FileBrowser bean is
 * processed.
 */
package com.pb.spectrum.platform.server.common.filebrowser;

import com.pb.spectrum.api.fileserver.FileBrowser;
import com.pb.spectrum.platform.server.common.filebrowser.impl.FileBrowserManagerImpl;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.DestructionAwareBeanPostProcessor;

public class FileBrowserPostProcessor implements DestructionAwareBeanPostProcessor {

    private FileBrowserManagerImpl fileBrowserManager;

    public void setFileBrowserManager(FileBrowserManagerImpl fileBrowserManager) {
        this.fileBrowserManager = fileBrowserManager;
    }

    @Override
    public void postProcessBeforeDestruction(Object bean, String beanName) throws BeansException {
    }

    @Override
    public boolean requiresDestruction(Object bean) {
        // Returning false opts every bean out of destruction callbacks, so the empty
        // postProcessBeforeDestruction is not invoked.
        return false;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // Wrappers are skipped so they do not enter the manager's set.
        if (bean instanceof FileBrowser && !(bean instanceof FileBrowserWrapper)) {
            fileBrowserManager.register((FileBrowser)bean);
        }
        return bean;
    }
}
