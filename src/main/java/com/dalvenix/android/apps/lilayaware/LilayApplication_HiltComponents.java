/*
 * Declares the Dagger component tree that Hilt uses for this app. At the root, SingletonC installs
 * builder modules for the activity-retained and service subcomponents. ActivityRetainedC in turn
 * installs the builders for activity and view-model components, ActivityC installs those for
 * fragment and view, and FragmentC installs the one for view-with-fragment. Each subcomponent
 * declares a Builder that extends Hilt's generic builder type, and a matching builder module binds
 * one to the other. This lets Hilt's component managers request the generic builder through the
 * entry points the parent component implements. Scope annotations tie each scoped binding to one
 * instance of its component.
 */
package com.dalvenix.android.apps.lilayaware;

import com.dalvenix.android.apps.lilayaware.service.NetworkModule;
import com.dalvenix.android.apps.lilayaware.ui.AwareActivity_GeneratedInjector;
import com.dalvenix.android.apps.lilayaware.ui.MainActivity_GeneratedInjector;
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel_HiltModules;
import com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel_HiltModules;
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class LilayApplication_HiltComponents {
    /**
     * The private constructor blocks instances, so the class serves only as a namespace for the
     * nested components and modules.
     */
    private LilayApplication_HiltComponents() {
    }

    @Module(subcomponents = {LilayApplication_HiltComponents.ServiceC.class})
    abstract interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in SingletonC. The retained component's builder is reached through the
     * ActivityRetainedComponentBuilder entry point that SingletonC implements.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.ActivityRetainedC.class})
    abstract interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which implements ActivityComponentManager's builder entry
     * point, so each activity component is built as a child of the retained one.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.ActivityC.class})
    abstract interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not ActivityC, so view-model components hang off the
     * retained component and not off a single activity instance.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.ViewModelC.class})
    abstract interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, which implements the view builder entry point that
     * ViewComponentManager uses.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.ViewC.class})
    abstract interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, so every fragment component is a child of its host activity's
     * component.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.FragmentC.class})
    abstract interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in FragmentC, which supplies the entry point that ViewComponentManager needs for
     * views tied to a fragment.
     */
    @Module(subcomponents = {LilayApplication_HiltComponents.ViewWithFragmentC.class})
    abstract interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @ServiceScoped
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Each view model appears twice: its KeyModule is listed here and its BindsModule is listed in
     * ViewModelC. The keys tell HiltViewModelFactory which classes it handles, and the binds
     * modules supply the instances, so the two lists must stay in step.
     */
    @ActivityRetainedScoped
    @Subcomponent(modules = {ViewModelCBuilderModule.class, ActivityCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, TwitchViewModel_HiltModules.KeyModule.class, FacebookViewModel_HiltModules.KeyModule.class, AppViewModel_HiltModules.KeyModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * The two activity injectors it implements, for AwareActivity and MainActivity, are the
     * activity classes this component can inject. The DefaultViewModelFactories entry point lets
     * those activities get Hilt's view-model factory.
     */
    @ActivityScoped
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public static abstract class ActivityC implements AwareActivity_GeneratedInjector, MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * One instance is built per view model. The ViewModelFactoriesEntryPoint is how
     * HiltViewModelFactory reads the view-model providers that the three binds modules contribute.
     */
    @ViewModelScoped
    @Subcomponent(modules = {TwitchViewModel_HiltModules.BindsModule.class, AppViewModel_HiltModules.BindsModule.class, FacebookViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Has no modules. It serves views attached directly to an activity, with bindings scoped per
     * view.
     */
    @ViewScoped
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * It implements no fragment injector interface. It still exposes default view-model factories
     * to fragments and builds ViewWithFragmentC for their views.
     */
    @FragmentScoped
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    @ViewScoped
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Singleton
    @Component(modules = {ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, NetworkModule.class})
    public static abstract class SingletonC implements LilayApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
