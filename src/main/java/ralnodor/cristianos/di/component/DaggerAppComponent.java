/*
 * Builds the app's dependency graph by hand. The builder takes the Application, and build creates
 * the component with new AppModule and UtilsModule objects. The constructor stores them and runs
 * initialize before anything can be injected. inject(StickerApplication) hands the app a
 * dispatching injector whose class-keyed map points MainActivity and StickerContentProvider at
 * subcomponent builders. Those subcomponents fill in the activity's fragment injector and
 * presenter, and the content provider's five fields. They do this by calling the outer component's
 * provide methods and cached providers through DaggerAppComponent.this.
 */
package ralnodor.cristianos.di.component;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ralnodor.cristianos.StickerApplication;
import ralnodor.cristianos.base.activity.ActivityInjector;
import ralnodor.cristianos.contentprovider.ProviderDependencies;
import ralnodor.cristianos.contentprovider.StickerContentProvider;
import ralnodor.cristianos.contentprovider.StickerContentProviderInjector;
import ralnodor.cristianos.di.AppInfoFactory;
import ralnodor.cristianos.di.AppModule;
import ralnodor.cristianos.di.AssetManagerFactory;
import ralnodor.cristianos.di.ContentProviderFactory;
import ralnodor.cristianos.di.ContentResolverFactory;
import ralnodor.cristianos.di.DataSourceFactory;
import ralnodor.cristianos.di.DetailsFragmentSubcomponent;
import ralnodor.cristianos.di.HostFragmentSubcomponent;
import ralnodor.cristianos.di.KeyedStoreFactory;
import ralnodor.cristianos.di.MainActivitySubcomponent;
import ralnodor.cristianos.di.PackageManagerFactory;
import ralnodor.cristianos.di.PackageNameFactory;
import ralnodor.cristianos.di.ProviderAuthorityFactory;
import ralnodor.cristianos.di.RemoteStoreFactory;
import ralnodor.cristianos.di.ResourcesFactory;
import ralnodor.cristianos.di.SettingsFactory;
import ralnodor.cristianos.di.SharedConfigFactory;
import ralnodor.cristianos.di.StickerDataSourceFactory;
import ralnodor.cristianos.di.StickerPresenterFactory;
import ralnodor.cristianos.di.StickerProviderSubcomponent;
import ralnodor.cristianos.di.UriMatcherFactory;
import ralnodor.cristianos.di.UtilsModule;
import ralnodor.cristianos.di.ViewModelFactory;
import ralnodor.cristianos.dispatchers.DispatcherProvider;
import ralnodor.cristianos.provider.FlowContext;
import ralnodor.cristianos.provider.PresenterDependency;
import ralnodor.cristianos.provider.StickerDataSource;
import ralnodor.cristianos.provider.StickerFileSource;
import ralnodor.cristianos.provider.StickerResources;
import ralnodor.cristianos.provider.StickerSource;
import ralnodor.cristianos.provider.StickerUris;
import ralnodor.cristianos.ui.activity.MainActivity;
import ralnodor.cristianos.ui.activity.MainActivity_MembersInjector;
import ralnodor.cristianos.ui.activity.di.ActivityModule;
import ralnodor.cristianos.ui.activity.di.PresenterProvider;
import ralnodor.cristianos.ui.activity.presenter.ActivityPresenter;
import ralnodor.cristianos.ui.fragments.details.DetailsFragment;
import ralnodor.cristianos.ui.fragments.details.DetailsFragmentInjector;
import ralnodor.cristianos.ui.fragments.details.injection.DetailsModule;
import ralnodor.cristianos.ui.fragments.details.injection.DetailsViewModelFactoryProvider;
import ralnodor.cristianos.ui.fragments.host.HostFragment;
import ralnodor.cristianos.ui.fragments.host.HostFragmentMembersInjector;
import ralnodor.cristianos.ui.fragments.host.injection.HostModule;
import ralnodor.cristianos.ui.fragments.host.injection.HostViewModelFactoryProvider;

/**
 * Only dispatcherProviderProvider, resourcesProvider, packageManagerProvider and
 * assetManagerProvider go through DoubleCheck. Every provide method below calls its factory again on
 * each use.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * Fixed at construction; most provide methods pass one of these modules or the Application to
	 * their factory.
	 */
	private final AppModule appModule;
	private final Application application;
	private final UtilsModule utilsModule;
	/**
	 * Read by both the application-level injector map and the activity's fragment map, so
	 * initialize must set them before any inject call.
	 */
	private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;
	private Provider<StickerProviderSubcomponent.StickerProviderSubcomponentBuilder> contentProviderSubcomponentBuilderProvider;
	/**
	 * Because it is cached, the presenter dependencies, the flow context and the content provider
	 * all receive the same DispatcherProvider.
	 */
	private Provider<DispatcherProvider> dispatcherProviderProvider;


	private DaggerAppComponent(AppModule appModule, UtilsModule utilsModule, Application application) {
		this.appModule = appModule;
		this.application = application;
		this.utilsModule = utilsModule;
		// Running initialize inside the constructor means every provider field is set by the time
		// build returns.
		initialize(appModule, utilsModule, application);
	}

	/**
	 * Returns an anonymous builder that holds only the Application; setApplication forwards to
	 * setApplication2.
	 */
	public static AppComponent.AppComponentBuilder builder() {
		return new AppComponent.AppComponentBuilder() {
			private Application application;

			public AppComponent.AppComponentBuilder setApplication2(Application application) {
				// Rejects a null Application immediately with an exception instead of deferring
				// the failure to build.
				Preconditions.checkNotNull(application);
				this.application = application;
				return this;
			}

			@Override
			public AppComponent.AppComponentBuilder setApplication(Application application) {
				return setApplication2(application);
			}

			@Override
			public AppComponent build() {
				// Fails if setApplication was never called, before any module object is created.
				Preconditions.checkBuilderRequirement(this.application, Application.class);
				// Each build creates new module objects, so two components share no cached
				// providers.
				return new DaggerAppComponent(new AppModule(), new UtilsModule(), application);
			}
		};
	}

	private void initialize(final AppModule appModule, final UtilsModule utilsModule, final Application application) {
		// Returns a new builder on every get. The builder is an inner class so it can reach this
		// component's fields.
		this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
			public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
				return new MainActivitySubcomponentBuilder();
			}
		};
		this.contentProviderSubcomponentBuilderProvider = new Provider<StickerProviderSubcomponent.StickerProviderSubcomponentBuilder>() {
			public StickerProviderSubcomponent.StickerProviderSubcomponentBuilder get() {
				return new StickerContentProviderSubcomponentBuilder();
			}
		};
		// DoubleCheck computes the DispatcherProvider on the first get and returns that same
		// object afterwards.
		this.dispatcherProviderProvider = DoubleCheck.provider(SharedConfigFactory.create(appModule));
		// Must come before the next three lines, because each factory receives the current
		// applicationProvider value when created; moving this line down would pass them null.
		this.applicationProvider = InstanceFactory.create(application);
		// Resources, PackageManager and AssetManager are each derived from the Application and
		// kept after the first get.
		this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModule, applicationProvider));
		this.packageManagerProvider = DoubleCheck.provider(PackageManagerFactory.create(appModule, applicationProvider));
		this.assetManagerProvider = DoubleCheck.provider(AssetManagerFactory.create(appModule, applicationProvider));
	}

	private StickerApplication injectApplication(StickerApplication application) {
		// Builds a fresh dispatching injector and gives it to the application through the
		// dagger.android members injector.
		DaggerApplication_MembersInjector.injectAndroidInjector(application, this.provideDispatchingInjector());
		return application;
	}

	private FlowContext provideFlowContext() {
		// Pairs the cached dispatcher with a freshly requested StickerResources, which in turn
		// re-requests ProviderDependencies and the authority.
		return StickerPresenterFactory.provideStickerPresenter(this.utilsModule, this.dispatcherProviderProvider.get(), this.provideStickerResources());
	}

	private ContentResolver provideContentResolver() {
		// Uses the stored Application field directly rather than applicationProvider.
		return ContentResolverFactory.provideContentResolver(this.appModule, this.application);
	}

	private DispatchingAndroidInjector<Object> provideDispatchingInjector() {
		// The empty second map registers no string-keyed injectors, so only the class keys from
		// provideInjectorMap can be dispatched.
		return DispatchingAndroidInjector_Factory.newInstance(this.provideInjectorMap(), Collections.emptyMap());
	}

	private StickerDataSource provideStickerDataSource() {
		// Both inputs are requested anew per call: a ContentResolver and a StickerUris built from
		// the authority.
		return StickerDataSourceFactory.provideStickerDataSource(this.utilsModule, this.provideContentResolver(), this.provideStickerUris());
	}

	private StickerFileSource provideStickerFileSource() {
		// The file source is built from the provider authority read out of the cached Resources.
		return KeyedStoreFactory.provideKeyedStore(this.utilsModule, this.provideAuthority());
	}

	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> provideInjectorMap() {
		// Capacity 2 matches the two entries; at application level, MainActivity and
		// StickerContentProvider are the only types this injector resolves.
		MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
		mapBuilder.put(MainActivity.class, this.mainActivitySubcomponentBuilderProvider);
		mapBuilder.put(StickerContentProvider.class, this.contentProviderSubcomponentBuilderProvider);
		return mapBuilder.build();
	}

	/**
	 * Assigned in initialize. applicationProvider wraps the Application instance, and the three
	 * providers below it wrap factories that read from it.
	 */
	private Provider<Application> applicationProvider;

	private Provider<Resources> resourcesProvider;

	private Provider<PackageManager> packageManagerProvider;

	private Provider<AssetManager> assetManagerProvider;

	/**
	 * Reads resourcesProvider on every call. One providePresenterDependency call reaches this five
	 * times through its nested provide methods.
	 */
	private String provideAuthority() {
		return ProviderAuthorityFactory.provideProviderAuthority(this.appModule, this.resourcesProvider.get());
	}

	private String provideAppPackageName() {
		// Feeds only provideProviderDependencies in this component.
		return PackageNameFactory.providePackageName(this.appModule, this.application);
	}

	/**
	 * One call reaches StickerDataSourceFactory twice (directly and via provideStickerSource).
	 * It reaches ContentProviderFactory twice (directly and via provideStickerResources). It
	 * reaches RemoteStoreFactory three times.
	 */
	private PresenterDependency providePresenterDependency() {
		return ViewModelFactory.provideViewModel(this.utilsModule, this.dispatcherProviderProvider.get(), this.provideProviderDependencies(), this.provideStickerDataSource(), this.provideStickerUris(), this.provideStickerSource(), this.provideStickerResources());
	}

	private StickerSource provideStickerSource() {
		// Wraps a newly requested StickerDataSource through DataSourceFactory.
		return DataSourceFactory.provideDataSource(this.utilsModule, this.provideStickerDataSource());
	}

	private ProviderDependencies provideProviderDependencies() {
		// Bundles authority, package name and ContentResolver. StickerResources and the content
		// provider subcomponent each request their own copy through this method.
		return ContentProviderFactory.provideContentProvider(this.appModule, this.provideAuthority(), this.provideAppPackageName(), this.provideContentResolver());
	}

	private StickerUris provideStickerUris() {
		// Depends only on the authority string.
		return RemoteStoreFactory.provideRemoteStore(this.utilsModule, this.provideAuthority());
	}

	private StickerResources provideStickerResources() {
		// Combines a newly requested ProviderDependencies with the cached PackageManager.
		return AppInfoFactory.provideAppInfo(this.utilsModule, this.provideProviderDependencies(), this.packageManagerProvider.get());
	}

	/**
	 * Each call builds a new injector map and dispatching injector before handing the application
	 * to DaggerApplication_MembersInjector.
	 */
	@Override
	public void inject(StickerApplication app) {
		this.injectApplication(app);
	}

	/**
	 * Per-activity graph created by MainActivitySubcomponentBuilder. It keeps the ActivityModule
	 * for building the presenter and sets up the two fragment builder providers in initialize.
	 */
	private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
		private final ActivityModule activityModule;
		private Provider<HostFragmentSubcomponent.HostFragmentSubcomponentBuilder> hostFragmentSubcomponentBuilderProvider;
		private Provider<DetailsFragmentSubcomponent.DetailsFragmentSubcomponentBuilder> detailsFragmentSubcomponentBuilderProvider;

		private MainActivitySubcomponentImpl(ActivityModule activityModule, MainActivity mainActivity) {
			this.activityModule = activityModule;
			initialize(activityModule, mainActivity);
		}

		private DispatchingAndroidInjector<Fragment> provideFragmentInjector() {
			// Built anew on each call, with the same empty string-keyed map as the
			// application-level injector.
			return DispatchingAndroidInjector_Factory.newInstance(this.provideFragmentInjectorMap(), Collections.emptyMap());
		}

		private void initialize(final ActivityModule activityModule, final MainActivity mainActivity) {
			this.hostFragmentSubcomponentBuilderProvider = new Provider<HostFragmentSubcomponent.HostFragmentSubcomponentBuilder>() {
				public HostFragmentSubcomponent.HostFragmentSubcomponentBuilder get() {
					return new HostFragmentSubcomponentBuilder();
				}
			};
			this.detailsFragmentSubcomponentBuilderProvider = new Provider<DetailsFragmentSubcomponent.DetailsFragmentSubcomponentBuilder>() {
				public DetailsFragmentSubcomponent.DetailsFragmentSubcomponentBuilder get() {
					return new DetailsFragmentSubcomponentBuilder();
				}
			};
		}

		private MainActivity injectMainActivity(MainActivity activity) {
			// Sets the fragment injector first, then the presenter from provideMainPresenter.
			ActivityInjector.injectAndroidInjector(activity, this.provideFragmentInjector());
			MainActivity_MembersInjector.injectPresenter(activity, this.provideMainPresenter());
			return activity;
		}

		private ActivityPresenter provideMainPresenter() {
			// Each of the three outer-component arguments comes from its own call chain; only the
			// DoubleCheck-cached objects are shared among them.
			return PresenterProvider.providePresenter(this.activityModule, DaggerAppComponent.this.providePresenterDependency(), DaggerAppComponent.this.provideStickerFileSource(), DaggerAppComponent.this.provideFlowContext());
		}


		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> provideFragmentInjectorMap() {
			// Capacity 4: the two application-level keys are repeated here beside HostFragment and
			// DetailsFragment, so this injector can also dispatch those outer types.
			MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
			mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
			mapBuilder.put(StickerContentProvider.class, DaggerAppComponent.this.contentProviderSubcomponentBuilderProvider);
			mapBuilder.put(HostFragment.class, this.hostFragmentSubcomponentBuilderProvider);
			mapBuilder.put(DetailsFragment.class, this.detailsFragmentSubcomponentBuilderProvider);
			return mapBuilder.build();
		}

		@Override
		public void inject(MainActivity activity) {
			this.injectMainActivity(activity);
		}

		/**
		 * Each create rejects a null fragment, then builds a new HostModule and subcomponent.
		 */
		private final class HostFragmentSubcomponentBuilder implements HostFragmentSubcomponent.HostFragmentSubcomponentBuilder {
			@Override
			public HostFragmentSubcomponent create(HostFragment instance) {
				Preconditions.checkNotNull(instance);
				return new HostFragmentSubcomponentImpl(new HostModule(), instance);
			}
		}

		/**
		 * Each create rejects a null fragment, then builds a new DetailsModule and subcomponent.
		 */
		private final class DetailsFragmentSubcomponentBuilder implements DetailsFragmentSubcomponent.DetailsFragmentSubcomponentBuilder {
			@Override
			public DetailsFragmentSubcomponent create(DetailsFragment instance) {
				Preconditions.checkNotNull(instance);
				return new DetailsFragmentSubcomponentImpl(new DetailsModule(), instance);
			}
		}

		private final class DetailsFragmentSubcomponentImpl implements DetailsFragmentSubcomponent {
			private final DetailsModule detailsModule;

			/**
			 * The fragment argument is not kept; only the module is stored, for building the
			 * view-model factory at inject time.
			 */
			private DetailsFragmentSubcomponentImpl(DetailsModule detailsModule, DetailsFragment detailsFragment) {
				this.detailsModule = detailsModule;
			}

			private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
				// A view-model factory is requested from DetailsViewModelFactoryProvider on each
				// inject.
				DetailsFragmentInjector.injectViewModelFactory(instance, DetailsViewModelFactoryProvider.provideDetailsViewModelFactory(this.detailsModule));
				return instance;
			}

			@Override
			public void inject(DetailsFragment detailsFragment) {
				this.injectDetailsFragment(detailsFragment);
			}
		}

		private final class HostFragmentSubcomponentImpl implements HostFragmentSubcomponent {
			private final HostModule hostModule;

			/**
			 * As with the details fragment, only the module is kept, not the fragment.
			 */
			private HostFragmentSubcomponentImpl(HostModule hostModule, HostFragment hostFragment) {
				this.hostModule = hostModule;
			}

			private HostFragment injectHostFragment(HostFragment instance) {
				// A view-model factory is requested from HostViewModelFactoryProvider on each
				// inject.
				HostFragmentMembersInjector.injectViewModelFactory(instance, HostViewModelFactoryProvider.provideHostViewModelFactory(this.hostModule));
				return instance;
			}

			@Override
			public void inject(HostFragment hostFragment) {
				this.injectHostFragment(hostFragment);
			}
		}
	}

	private final class StickerContentProviderSubcomponentImpl implements StickerProviderSubcomponent {
		/**
		 * Keeps nothing; every value comes from the outer component when inject runs.
		 */
		private StickerContentProviderSubcomponentImpl(StickerContentProvider provider) {
		}

		private StickerContentProvider injectStickerContentProvider(StickerContentProvider provider) {
			// Writes five fields in turn: a repository from UtilsModule, the cached AssetManager,
			// a freshly requested ProviderDependencies, a UriMatcher from AppModule, and the
			// cached dispatcher.
			StickerContentProviderInjector.injectStickerRepository(provider, SettingsFactory.provideSettings(DaggerAppComponent.this.utilsModule));
			StickerContentProviderInjector.injectAssetManager(provider, DaggerAppComponent.this.assetManagerProvider.get());
			StickerContentProviderInjector.injectProviderDependencies(provider, DaggerAppComponent.this.provideProviderDependencies());
			StickerContentProviderInjector.injectUriMatcher(provider, UriMatcherFactory.provideUriMatcher(DaggerAppComponent.this.appModule));
			// The same DispatcherProvider instance that the activity presenter path receives,
			// since both read the DoubleCheck provider.
			DispatcherProvider dispatcherProvider = DaggerAppComponent.this.dispatcherProviderProvider.get();
			StickerContentProviderInjector.injectDispatcherProvider(provider, dispatcherProvider);
			return provider;
		}

		@Override
		public void inject(StickerContentProvider provider) {
			this.injectStickerContentProvider(provider);
		}
	}

	/**
	 * Each call gets a fresh ActivityModule. The instance is null-checked before the
	 * subcomponent is built.
	 */
	private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
		@Override
		public MainActivitySubcomponent create(MainActivity instance) {
			Preconditions.checkNotNull(instance);
			// Each create returns a new subcomponent, so two activities get two separate fragment
			// builder providers and presenters.
			return new MainActivitySubcomponentImpl(new ActivityModule(), instance);
		}
	}

	/**
	 * The instance is null-checked before the subcomponent is built.
	 */
	private final class StickerContentProviderSubcomponentBuilder implements StickerProviderSubcomponent.StickerProviderSubcomponentBuilder {
		@Override
		public StickerProviderSubcomponent create(StickerContentProvider instance) {
			Preconditions.checkNotNull(instance);
			return new StickerContentProviderSubcomponentImpl(instance);
		}
	}
}
