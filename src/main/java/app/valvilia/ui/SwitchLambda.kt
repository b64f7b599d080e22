/*
 * Runs one of several small bodies, chosen by switchOn, against the single object held in
 * capturedThis, which each branch casts to the type it expects. Some branches read a required
 * Parcelable or string from fragment arguments and throw IllegalStateException when it is missing.
 * Others perform a side effect and return Unit, or look up a view model, LiveData or adapter. The
 * fallback branch lists classpath roots: file directories found by the class loader, and jar files
 * whose zip central directories it parses into indexed archives.
 */
package app.valvilia.ui

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import app.archive.ZipEntries
import app.auth.FunctionObserverAdapter
import app.callbacks.PathUtils
import dagger.hilt.android.lifecycle.withCreationCallback
import app.encoding.ZipBuffers
import app.io.ZipArchive
import app.resources.ResourcePaths
import app.shop.ArgumentExtractors
import app.tasks.ArchiveEntry
import app.tasks.CertificateHolder
import app.tasks.ClasspathHolder
import app.zip.CentralDirectoryRecord
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.core.presentation.view.ExtrasAccessor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.FormDataPageTitleMapper
import li.yapp.sdk.features.form2.presentation.viewmodel.PageTitleMapper
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerAdapter
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.model.gson.YLLink
import androidx.lifecycle.MediatorLiveData
import pointcard.ContentViewModelFactory

class SwitchLambda(
    val switchOn: Int,
    val capturedThis: Any
) : Lambda<Any>(0), () -> Any {
	/**
	 * A switchOn that matches no listed number, including any value above 14, falls through to the
	 * classpath branch, which then requires a ClasspathHolder.
	 */
	override fun invoke(): Any {
		when (switchOn) {
			0 -> {
				// Missing arguments and a missing or wrong-typed value both end in
				// IllegalStateException, so the caller never receives null.
				val bundle = (capturedThis as YLValviLiaFreeWordSearchFragment).arguments ?: throw IllegalStateException()
				// API 33 and above go through the extractor; older releases read the key directly
				// and drop any value of another type via the safe cast.
				return if (Build.VERSION.SDK_INT >= 33) {
					ArgumentExtractors.getFreeWordSearchInfo(bundle) as FreeWordSearchInfo?
				} else {
					val parcelable = bundle.getParcelable<Parcelable>("BUNDLE_KEY_INFO")
					(parcelable as? FreeWordSearchInfo)
				} ?: throw IllegalStateException()
			}
			1 -> {
				(capturedThis as YLValviLiaSearchFragment).cancelAndFinish()
				return Unit

			}
			2 -> {
				val bundle = (capturedThis as Form2CompleteFragment).arguments ?: throw IllegalStateException()
				return if (Build.VERSION.SDK_INT >= 33) {
					ExtrasAccessor.getCompleteScreenAppearance(bundle) as CompleteScreenAppearance?
				} else {
					val parcelable = bundle.getParcelable<Parcelable>("appearance")
					(parcelable as? CompleteScreenAppearance)
				} ?: throw IllegalStateException()
			}
			3 -> {
				val fragment: Form2Fragment = (capturedThis as Form2Fragment)
				// An explicit id argument wins over the link. For a link whose href path is
				// /forms/42, the id returned is 42.
				fragment.arguments?.getString("id")?.let {
					return it
				}
				// Without an id, the last path segment of the link's href is used.
				return fragment.arguments?.getString("link")?.let {
					YLGsonUtil.gson().fromJson(it, YLLink::class.java)?.href?.let { href ->
						Uri.parse(href)?.lastPathSegment
					}
				} ?: throw IllegalStateException()

			}
			4 -> {
				(capturedThis as BaseInputComponentItem).requestFocus()
				return Unit

			}
			5 -> {
				// A parent fragment that is not a Form2InputPagerFragment fails the cast with a
				// ClassCastException.
				return (capturedThis as Form2InputPageFragment).parentFragment.let { obj: Any? ->
					obj as Form2InputPagerFragment
				}.viewModel
			}
			6 -> {
				// The returned LiveData recomputes from two sources, data and screen, each feeding
				// its own mapper with the same mediator and view model.
				val mediatorLiveData: MediatorLiveData<Any> = MediatorLiveData()
				val form2ViewModel: Form2ViewModel = (capturedThis as Form2ViewModel)
				val data = form2ViewModel.data

				val pageTitleMapper = PageTitleMapper(mediatorLiveData, form2ViewModel)
				mediatorLiveData.addSource(data, FunctionObserverAdapter(11, pageTitleMapper))
				val screen = form2ViewModel.screen
				val formDataPageTitleMapper: FormDataPageTitleMapper = FormDataPageTitleMapper(mediatorLiveData, form2ViewModel)

				mediatorLiveData.addSource(screen, FunctionObserverAdapter(11, formDataPageTitleMapper))
				return mediatorLiveData
			}
			7 -> {
				val telreTorDialog: YLTelreTorDialog = (capturedThis as YLTelreTorDialog)
				val dialog = telreTorDialog.dialog
				// bioLoaded is set only when a dialog exists and before dismiss, so any dismiss
				// handling can already see it; without a dialog nothing changes.
				if (dialog != null) {
					telreTorDialog.bioLoaded = true
					dialog.dismiss()

				}
				return Unit
			}
			// A null capturedThis is tolerated here: the call is skipped and Unit is still
			// returned.
			8 -> {
				(capturedThis as HealthCareInterface?)?.onErrorActionClick()
				return Unit

			}
			9 -> {
				// requireParentFragment throws if there is no parent, and a parent of another type
				// fails the cast.
				return ((capturedThis as YLPointCardContentFragment).requireParentFragment().let { obj: Any? ->
					obj as YLPointCardFragment
				}).viewModel
			}



			11 -> {
				return ((capturedThis as YLShopUseCase)!!).shopRepository.config
			}

			12 -> {
				(capturedThis as YLCheckinDialog).dismiss()
				return Unit
			}
			13 -> {
				val childFragmentManager = (capturedThis as YLPhotoPagerDialog).childFragmentManager
				return YLPhotoPagerAdapter(childFragmentManager)
			}
			10 -> {
				val pointCardFragment: YLPointCardFragment = (capturedThis as YLPointCardFragment)
				val defaultViewModelCreationExtras = pointCardFragment.defaultViewModelCreationExtras
				// The factory captures the point card fragment and is attached as the creation
				// callback on a copy of its default extras.
				return defaultViewModelCreationExtras.withCreationCallback(ContentViewModelFactory(pointCardFragment))
			}
			// Throws if the handshake is null; each peer certificate is cast to X509Certificate.
			14 -> return (capturedThis as CertificateHolder).handshake!!.certificates().map { entry -> entry as X509Certificate }

			else -> {
				val holder = capturedThis as ClasspathHolder
				val classLoader = holder.classLoader
				// Directories on the classpath.
				val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
					if (url.protocol != "file") {
						null
					} else {
						// Only file: URLs become directory roots, paired with the holder's file
						// system; all other protocols are dropped.
						Pair(holder.fileSystem, PathUtils.fromFile(File(url.toURI())))
					}
				}
				// Jar files on the classpath, opened as zip archives.
				val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
					val urlString = url.toString()
					// For a jar:file:/a/b.jar!/META-INF/MANIFEST.MF URL, substring(4, index of
					// "!") gives file:/a/b.jar, the archive path.
					if (!urlString.startsWith("jar:file:")) {
						return@mapNotNull null
					}
					val suffixStart = urlString.indexOf("!")
					if (suffixStart == -1) {
						return@mapNotNull null
					}
					val zipPath = PathUtils.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
					val fileSystem = holder.fileSystem
					val zipArchive = fileSystem.openReadOnly(zipPath).use { fileHandle ->
						// Scan backwards for the end of central directory record.
						var scanOffset = fileHandle.size() - 22
						// The fixed part of the end record is 22 bytes, so a smaller file cannot
						// hold one.
						if (scanOffset < 0L) {
							throw IOException("not a zip: size=" + fileHandle.size())
						}
						// The search goes back at most 65536 bytes, the largest comment length a
						// 16-bit field allows. For a 100-byte file, the scan starts at 78 and may
						// go down to 0.
						val stopOffset = Math.max(scanOffset - 65536L, 0L)
						var record: CentralDirectoryRecord
						while (true) {
							val source = ZipBuffers.buffer(fileHandle.source(scanOffset))
							try {
								// At each offset only the four-byte signature is compared; on a
								// mismatch the buffer is closed and the scan steps back one byte.
								if (source.readIntLe() == 101010256) {
									val diskNumber = source.readShortLe().toInt() and 0xffff
									val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
									val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
									val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
									// Multi-disk archives are rejected: both disk numbers must be
									// 0 and this disk's entry count must equal the total.
									if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
										throw IOException("unsupported zip: spanned")
									}
									source.skip(4L)
									// The four skipped bytes are the directory size. The offset is
									// read as unsigned, so values above Int.MAX_VALUE stay
									// positive.
									val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
									val commentByteCount = source.readShortLe().toInt() and 0xffff
									record = CentralDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
									// The comment is consumed but not kept; only its length goes
									// into the record.
									source.readUtf8(commentByteCount.toLong())
									break
								}
							} finally {
								source.close()
							}
							scanOffset--
							if (scanOffset < stopOffset) {
								throw IOException("not a zip: end of central directory signature not found")
							}
						}

						// A zip64 locator may precede the end of central directory record.
						val zip64LocatorOffset = scanOffset - 20
						// The locator sits 20 bytes before the end record. When the signature
						// there does not match, the 32-bit record values stay in use.
						if (zip64LocatorOffset > 0L) {
							ZipBuffers.buffer(fileHandle.source(zip64LocatorOffset)).use { locatorSource ->
								if (locatorSource.readIntLe() == 117853008) {
									val diskWithCentralDir = locatorSource.readIntLe()
									val zip64RecordOffset = locatorSource.readLongLe()
									// The last locator field is the disk count, which must be
									// exactly 1.
									if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
										throw IOException("unsupported zip: spanned")
									}
									ZipBuffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
										val signature = zip64Source.readIntLe()
										if (signature != 101075792) {
											throw IOException(
												"bad zip: expected " + ZipEntries.toHex(101075792) + " but was " + ZipEntries.toHex(signature)
											)
										}
										// The 12 bytes skipped are the record size and two version
										// fields; the 8 skipped later are the directory size.
										zip64Source.skip(12L)
										val diskNumber = zip64Source.readIntLe()
										val diskWithCentralDirStart = zip64Source.readIntLe()
										val entryCount = zip64Source.readLongLe()
										if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
											throw IOException("unsupported zip: spanned")
										}
										zip64Source.skip(8L)
										val centralDirectoryOffset = zip64Source.readLongLe()
										// The comment length is kept from the first record, while
										// the count and offset are replaced by their 64-bit
										// values.
										record = CentralDirectoryRecord(record.commentByteCount, entryCount, centralDirectoryOffset)
									}
								}
							}
						}

						val entries = ArrayList<ArchiveEntry>()
						ZipBuffers.buffer(fileHandle.source(record.centralDirectoryOffset)).use { directorySource ->
							for (index in 0L until record.entryCount) {
								val entry = ZipEntries.readEntry(directorySource)
								// An entry whose local header lies at or beyond the directory
								// start makes the whole jar fail with IOException.
								if (entry.localHeaderOffset >= record.centralDirectoryOffset) {
									throw IOException("bad zip: local file header offset >= central directory offset")
								}
								// Every entry is read to advance the stream, but only those
								// ResourcePaths.keepPath accepts are indexed.
								if (ResourcePaths.keepPath(entry.path)) {
									entries.add(entry)
								}
							}
						}
						// The archive is built from the path and the file system, not from the
						// handle, which use closes on success or failure.
						ZipArchive(zipPath, fileSystem, ZipEntries.buildIndex(entries))
					}
					// Each jar is exposed at ClasspathHolder.ROOT inside its own archive.
					Pair(zipArchive, ClasspathHolder.ROOT)
				}
				// Jar roots come first in the list, followed by the directory roots.
				return jarRoots + fileRoots
			}
		}
	}
}
