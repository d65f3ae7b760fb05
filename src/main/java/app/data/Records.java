/*
 * Pairs each empty final record class with a final encoder subclass that holds one eagerly created
 * INSTANCE. RecordEncoder keeps the record's Class and makes encode final, so the encoders differ
 * only in that Class. Calling encode therefore acts as a type check: a value of the matching
 * record, or null, returns quietly, and anything else throws.
 */
package app.data;

import encoding.ValueEncoder;

// The records ConverterRegistry registers, each with its encoder. A record has no fields, so its
// encoder only casts the value to its record and writes nothing.
abstract class RecordEncoder implements ValueEncoder {
    /**
     * Set once in the constructor; it is the only thing that tells one encoder from another.
     */
    final Class<?> type;

    RecordEncoder(Class<?> type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) {
        // Class.cast returns null unchanged and throws ClassCastException for any other class; the
        // returned value is discarded.
        type.cast(value);
    }
}

final class AccessRecord {}
/**
 * A null value passes through; any non-AccessRecord value throws ClassCastException.
 */
final class AccessRecordEncoder extends RecordEncoder { static final AccessRecordEncoder INSTANCE = new AccessRecordEncoder(); AccessRecordEncoder() { super(AccessRecord.class); } }
final class ActionRecord {}
/**
 * ActionRecord is final, so encode accepts exactly that class, or null.
 */
final class ActionRecordEncoder extends RecordEncoder { static final ActionRecordEncoder INSTANCE = new ActionRecordEncoder(); ActionRecordEncoder() { super(ActionRecord.class); } }
final class AdapterRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class AdapterRecordEncoder extends RecordEncoder { static final AdapterRecordEncoder INSTANCE = new AdapterRecordEncoder(); AdapterRecordEncoder() { super(AdapterRecord.class); } }
final class AddressRecord {}
/**
 * Handing encode another record, such as AdapterRecord, throws ClassCastException.
 */
final class AddressRecordEncoder extends RecordEncoder { static final AddressRecordEncoder INSTANCE = new AddressRecordEncoder(); AddressRecordEncoder() { super(AddressRecord.class); } }
final class AgentRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class AgentRecordEncoder extends RecordEncoder { static final AgentRecordEncoder INSTANCE = new AgentRecordEncoder(); AgentRecordEncoder() { super(AgentRecord.class); } }
final class AlertRecord {}
/**
 * A null value passes through; any non-AlertRecord value throws ClassCastException.
 */
final class AlertRecordEncoder extends RecordEncoder { static final AlertRecordEncoder INSTANCE = new AlertRecordEncoder(); AlertRecordEncoder() { super(AlertRecord.class); } }
final class AnchorRecord {}
/**
 * AnchorRecord is final, so encode accepts exactly that class, or null.
 */
final class AnchorRecordEncoder extends RecordEncoder { static final AnchorRecordEncoder INSTANCE = new AnchorRecordEncoder(); AnchorRecordEncoder() { super(AnchorRecord.class); } }
final class AngleRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class AngleRecordEncoder extends RecordEncoder { static final AngleRecordEncoder INSTANCE = new AngleRecordEncoder(); AngleRecordEncoder() { super(AngleRecord.class); } }
final class ArchiveRecord {}
/**
 * Handing encode another record, such as AngleRecord, throws ClassCastException.
 */
final class ArchiveRecordEncoder extends RecordEncoder { static final ArchiveRecordEncoder INSTANCE = new ArchiveRecordEncoder(); ArchiveRecordEncoder() { super(ArchiveRecord.class); } }
final class AreaRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class AreaRecordEncoder extends RecordEncoder { static final AreaRecordEncoder INSTANCE = new AreaRecordEncoder(); AreaRecordEncoder() { super(AreaRecord.class); } }
final class AssetRecord {}
/**
 * A null value passes through; any non-AssetRecord value throws ClassCastException.
 */
final class AssetRecordEncoder extends RecordEncoder { static final AssetRecordEncoder INSTANCE = new AssetRecordEncoder(); AssetRecordEncoder() { super(AssetRecord.class); } }
final class AttemptRecord {}
/**
 * AttemptRecord is final, so encode accepts exactly that class, or null.
 */
final class AttemptRecordEncoder extends RecordEncoder { static final AttemptRecordEncoder INSTANCE = new AttemptRecordEncoder(); AttemptRecordEncoder() { super(AttemptRecord.class); } }
final class AuditRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class AuditRecordEncoder extends RecordEncoder { static final AuditRecordEncoder INSTANCE = new AuditRecordEncoder(); AuditRecordEncoder() { super(AuditRecord.class); } }
final class BackendRecord {}
/**
 * Handing encode another record, such as AuditRecord, throws ClassCastException.
 */
final class BackendRecordEncoder extends RecordEncoder { static final BackendRecordEncoder INSTANCE = new BackendRecordEncoder(); BackendRecordEncoder() { super(BackendRecord.class); } }
final class BadgeRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class BadgeRecordEncoder extends RecordEncoder { static final BadgeRecordEncoder INSTANCE = new BadgeRecordEncoder(); BadgeRecordEncoder() { super(BadgeRecord.class); } }
final class BalanceRecord {}
/**
 * A null value passes through; any non-BalanceRecord value throws ClassCastException.
 */
final class BalanceRecordEncoder extends RecordEncoder { static final BalanceRecordEncoder INSTANCE = new BalanceRecordEncoder(); BalanceRecordEncoder() { super(BalanceRecord.class); } }
final class BannerRecord {}
/**
 * BannerRecord is final, so encode accepts exactly that class, or null.
 */
final class BannerRecordEncoder extends RecordEncoder { static final BannerRecordEncoder INSTANCE = new BannerRecordEncoder(); BannerRecordEncoder() { super(BannerRecord.class); } }
final class BatchRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class BatchRecordEncoder extends RecordEncoder { static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder(); BatchRecordEncoder() { super(BatchRecord.class); } }
final class BindingRecord {}
/**
 * Handing encode another record, such as BatchRecord, throws ClassCastException.
 */
final class BindingRecordEncoder extends RecordEncoder { static final BindingRecordEncoder INSTANCE = new BindingRecordEncoder(); BindingRecordEncoder() { super(BindingRecord.class); } }
final class BlockRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class BlockRecordEncoder extends RecordEncoder { static final BlockRecordEncoder INSTANCE = new BlockRecordEncoder(); BlockRecordEncoder() { super(BlockRecord.class); } }
final class BorderRecord {}
/**
 * A null value passes through; any non-BorderRecord value throws ClassCastException.
 */
final class BorderRecordEncoder extends RecordEncoder { static final BorderRecordEncoder INSTANCE = new BorderRecordEncoder(); BorderRecordEncoder() { super(BorderRecord.class); } }
final class BoundRecord {}
/**
 * BoundRecord is final, so encode accepts exactly that class, or null.
 */
final class BoundRecordEncoder extends RecordEncoder { static final BoundRecordEncoder INSTANCE = new BoundRecordEncoder(); BoundRecordEncoder() { super(BoundRecord.class); } }
final class BranchRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class BranchRecordEncoder extends RecordEncoder { static final BranchRecordEncoder INSTANCE = new BranchRecordEncoder(); BranchRecordEncoder() { super(BranchRecord.class); } }
final class BufferRecord {}
/**
 * Handing encode another record, such as BranchRecord, throws ClassCastException.
 */
final class BufferRecordEncoder extends RecordEncoder { static final BufferRecordEncoder INSTANCE = new BufferRecordEncoder(); BufferRecordEncoder() { super(BufferRecord.class); } }
final class BundleRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class BundleRecordEncoder extends RecordEncoder { static final BundleRecordEncoder INSTANCE = new BundleRecordEncoder(); BundleRecordEncoder() { super(BundleRecord.class); } }
final class CacheRecord {}
/**
 * A null value passes through; any non-CacheRecord value throws ClassCastException.
 */
final class CacheRecordEncoder extends RecordEncoder { static final CacheRecordEncoder INSTANCE = new CacheRecordEncoder(); CacheRecordEncoder() { super(CacheRecord.class); } }
final class CaptureRecord {}
/**
 * CaptureRecord is final, so encode accepts exactly that class, or null.
 */
final class CaptureRecordEncoder extends RecordEncoder { static final CaptureRecordEncoder INSTANCE = new CaptureRecordEncoder(); CaptureRecordEncoder() { super(CaptureRecord.class); } }
final class CellRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class CellRecordEncoder extends RecordEncoder { static final CellRecordEncoder INSTANCE = new CellRecordEncoder(); CellRecordEncoder() { super(CellRecord.class); } }
final class ChannelRecord {}
/**
 * Handing encode another record, such as CellRecord, throws ClassCastException.
 */
final class ChannelRecordEncoder extends RecordEncoder { static final ChannelRecordEncoder INSTANCE = new ChannelRecordEncoder(); ChannelRecordEncoder() { super(ChannelRecord.class); } }
final class CheckRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class CheckRecordEncoder extends RecordEncoder { static final CheckRecordEncoder INSTANCE = new CheckRecordEncoder(); CheckRecordEncoder() { super(CheckRecord.class); } }
final class ChunkRecord {}
/**
 * A null value passes through; any non-ChunkRecord value throws ClassCastException.
 */
final class ChunkRecordEncoder extends RecordEncoder { static final ChunkRecordEncoder INSTANCE = new ChunkRecordEncoder(); ChunkRecordEncoder() { super(ChunkRecord.class); } }
final class CircleRecord {}
/**
 * CircleRecord is final, so encode accepts exactly that class, or null.
 */
final class CircleRecordEncoder extends RecordEncoder { static final CircleRecordEncoder INSTANCE = new CircleRecordEncoder(); CircleRecordEncoder() { super(CircleRecord.class); } }
final class ClaimRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ClaimRecordEncoder extends RecordEncoder { static final ClaimRecordEncoder INSTANCE = new ClaimRecordEncoder(); ClaimRecordEncoder() { super(ClaimRecord.class); } }
final class ClientRecord {}
/**
 * Handing encode another record, such as ClaimRecord, throws ClassCastException.
 */
final class ClientRecordEncoder extends RecordEncoder { static final ClientRecordEncoder INSTANCE = new ClientRecordEncoder(); ClientRecordEncoder() { super(ClientRecord.class); } }
final class ClipRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ClipRecordEncoder extends RecordEncoder { static final ClipRecordEncoder INSTANCE = new ClipRecordEncoder(); ClipRecordEncoder() { super(ClipRecord.class); } }
final class ClusterRecord {}
/**
 * A null value passes through; any non-ClusterRecord value throws ClassCastException.
 */
final class ClusterRecordEncoder extends RecordEncoder { static final ClusterRecordEncoder INSTANCE = new ClusterRecordEncoder(); ClusterRecordEncoder() { super(ClusterRecord.class); } }
final class ColumnRecord {}
/**
 * ColumnRecord is final, so encode accepts exactly that class, or null.
 */
final class ColumnRecordEncoder extends RecordEncoder { static final ColumnRecordEncoder INSTANCE = new ColumnRecordEncoder(); ColumnRecordEncoder() { super(ColumnRecord.class); } }
final class CommandRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class CommandRecordEncoder extends RecordEncoder { static final CommandRecordEncoder INSTANCE = new CommandRecordEncoder(); CommandRecordEncoder() { super(CommandRecord.class); } }
final class ComponentRecord {}
/**
 * Handing encode another record, such as CommandRecord, throws ClassCastException.
 */
final class ComponentRecordEncoder extends RecordEncoder { static final ComponentRecordEncoder INSTANCE = new ComponentRecordEncoder(); ComponentRecordEncoder() { super(ComponentRecord.class); } }
final class ConditionRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ConditionRecordEncoder extends RecordEncoder { static final ConditionRecordEncoder INSTANCE = new ConditionRecordEncoder(); ConditionRecordEncoder() { super(ConditionRecord.class); } }
final class ConnectionRecord {}
/**
 * A null value passes through; any non-ConnectionRecord value throws ClassCastException.
 */
final class ConnectionRecordEncoder extends RecordEncoder { static final ConnectionRecordEncoder INSTANCE = new ConnectionRecordEncoder(); ConnectionRecordEncoder() { super(ConnectionRecord.class); } }
final class ConstraintRecord {}
/**
 * ConstraintRecord is final, so encode accepts exactly that class, or null.
 */
final class ConstraintRecordEncoder extends RecordEncoder { static final ConstraintRecordEncoder INSTANCE = new ConstraintRecordEncoder(); ConstraintRecordEncoder() { super(ConstraintRecord.class); } }
final class ContactRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ContactRecordEncoder extends RecordEncoder { static final ContactRecordEncoder INSTANCE = new ContactRecordEncoder(); ContactRecordEncoder() { super(ContactRecord.class); } }
final class ContentRecord {}
/**
 * Handing encode another record, such as ContactRecord, throws ClassCastException.
 */
final class ContentRecordEncoder extends RecordEncoder { static final ContentRecordEncoder INSTANCE = new ContentRecordEncoder(); ContentRecordEncoder() { super(ContentRecord.class); } }
final class ContextRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ContextRecordEncoder extends RecordEncoder { static final ContextRecordEncoder INSTANCE = new ContextRecordEncoder(); ContextRecordEncoder() { super(ContextRecord.class); } }
final class ContourRecord {}
/**
 * A null value passes through; any non-ContourRecord value throws ClassCastException.
 */
final class ContourRecordEncoder extends RecordEncoder { static final ContourRecordEncoder INSTANCE = new ContourRecordEncoder(); ContourRecordEncoder() { super(ContourRecord.class); } }
final class ControlRecord {}
/**
 * ControlRecord is final, so encode accepts exactly that class, or null.
 */
final class ControlRecordEncoder extends RecordEncoder { static final ControlRecordEncoder INSTANCE = new ControlRecordEncoder(); ControlRecordEncoder() { super(ControlRecord.class); } }
final class CornerRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class CornerRecordEncoder extends RecordEncoder { static final CornerRecordEncoder INSTANCE = new CornerRecordEncoder(); CornerRecordEncoder() { super(CornerRecord.class); } }
final class CounterRecord {}
/**
 * Handing encode another record, such as CornerRecord, throws ClassCastException.
 */
final class CounterRecordEncoder extends RecordEncoder { static final CounterRecordEncoder INSTANCE = new CounterRecordEncoder(); CounterRecordEncoder() { super(CounterRecord.class); } }
final class CropRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class CropRecordEncoder extends RecordEncoder { static final CropRecordEncoder INSTANCE = new CropRecordEncoder(); CropRecordEncoder() { super(CropRecord.class); } }
final class CursorRecord {}
/**
 * A null value passes through; any non-CursorRecord value throws ClassCastException.
 */
final class CursorRecordEncoder extends RecordEncoder { static final CursorRecordEncoder INSTANCE = new CursorRecordEncoder(); CursorRecordEncoder() { super(CursorRecord.class); } }
final class CurveRecord {}
/**
 * CurveRecord is final, so encode accepts exactly that class, or null.
 */
final class CurveRecordEncoder extends RecordEncoder { static final CurveRecordEncoder INSTANCE = new CurveRecordEncoder(); CurveRecordEncoder() { super(CurveRecord.class); } }
final class CycleRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class CycleRecordEncoder extends RecordEncoder { static final CycleRecordEncoder INSTANCE = new CycleRecordEncoder(); CycleRecordEncoder() { super(CycleRecord.class); } }
final class DelayRecord {}
/**
 * Handing encode another record, such as CycleRecord, throws ClassCastException.
 */
final class DelayRecordEncoder extends RecordEncoder { static final DelayRecordEncoder INSTANCE = new DelayRecordEncoder(); DelayRecordEncoder() { super(DelayRecord.class); } }
final class DeltaRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class DeltaRecordEncoder extends RecordEncoder { static final DeltaRecordEncoder INSTANCE = new DeltaRecordEncoder(); DeltaRecordEncoder() { super(DeltaRecord.class); } }
final class DensityRecord {}
/**
 * A null value passes through; any non-DensityRecord value throws ClassCastException.
 */
final class DensityRecordEncoder extends RecordEncoder { static final DensityRecordEncoder INSTANCE = new DensityRecordEncoder(); DensityRecordEncoder() { super(DensityRecord.class); } }
final class DepthRecord {}
/**
 * DepthRecord is final, so encode accepts exactly that class, or null.
 */
final class DepthRecordEncoder extends RecordEncoder { static final DepthRecordEncoder INSTANCE = new DepthRecordEncoder(); DepthRecordEncoder() { super(DepthRecord.class); } }
final class DetailRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class DetailRecordEncoder extends RecordEncoder { static final DetailRecordEncoder INSTANCE = new DetailRecordEncoder(); DetailRecordEncoder() { super(DetailRecord.class); } }
final class DeviceRecord {}
/**
 * Handing encode another record, such as DetailRecord, throws ClassCastException.
 */
final class DeviceRecordEncoder extends RecordEncoder { static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder(); DeviceRecordEncoder() { super(DeviceRecord.class); } }
final class DigestRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class DigestRecordEncoder extends RecordEncoder { static final DigestRecordEncoder INSTANCE = new DigestRecordEncoder(); DigestRecordEncoder() { super(DigestRecord.class); } }
final class DimensionRecord {}
/**
 * A null value passes through; any non-DimensionRecord value throws ClassCastException.
 */
final class DimensionRecordEncoder extends RecordEncoder { static final DimensionRecordEncoder INSTANCE = new DimensionRecordEncoder(); DimensionRecordEncoder() { super(DimensionRecord.class); } }
final class DirectionRecord {}
/**
 * DirectionRecord is final, so encode accepts exactly that class, or null.
 */
final class DirectionRecordEncoder extends RecordEncoder { static final DirectionRecordEncoder INSTANCE = new DirectionRecordEncoder(); DirectionRecordEncoder() { super(DirectionRecord.class); } }
final class DisplayRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class DisplayRecordEncoder extends RecordEncoder { static final DisplayRecordEncoder INSTANCE = new DisplayRecordEncoder(); DisplayRecordEncoder() { super(DisplayRecord.class); } }
final class DistanceRecord {}
/**
 * Handing encode another record, such as DisplayRecord, throws ClassCastException.
 */
final class DistanceRecordEncoder extends RecordEncoder { static final DistanceRecordEncoder INSTANCE = new DistanceRecordEncoder(); DistanceRecordEncoder() { super(DistanceRecord.class); } }
final class DocumentRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class DocumentRecordEncoder extends RecordEncoder { static final DocumentRecordEncoder INSTANCE = new DocumentRecordEncoder(); DocumentRecordEncoder() { super(DocumentRecord.class); } }
final class DomainRecord {}
/**
 * A null value passes through; any non-DomainRecord value throws ClassCastException.
 */
final class DomainRecordEncoder extends RecordEncoder { static final DomainRecordEncoder INSTANCE = new DomainRecordEncoder(); DomainRecordEncoder() { super(DomainRecord.class); } }
final class DownloadRecord {}
/**
 * DownloadRecord is final, so encode accepts exactly that class, or null.
 */
final class DownloadRecordEncoder extends RecordEncoder { static final DownloadRecordEncoder INSTANCE = new DownloadRecordEncoder(); DownloadRecordEncoder() { super(DownloadRecord.class); } }
final class DraftRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class DraftRecordEncoder extends RecordEncoder { static final DraftRecordEncoder INSTANCE = new DraftRecordEncoder(); DraftRecordEncoder() { super(DraftRecord.class); } }
final class DurationRecord {}
/**
 * Handing encode another record, such as DraftRecord, throws ClassCastException.
 */
final class DurationRecordEncoder extends RecordEncoder { static final DurationRecordEncoder INSTANCE = new DurationRecordEncoder(); DurationRecordEncoder() { super(DurationRecord.class); } }
final class EdgeRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class EdgeRecordEncoder extends RecordEncoder { static final EdgeRecordEncoder INSTANCE = new EdgeRecordEncoder(); EdgeRecordEncoder() { super(EdgeRecord.class); } }
final class ElementRecord {}
/**
 * A null value passes through; any non-ElementRecord value throws ClassCastException.
 */
final class ElementRecordEncoder extends RecordEncoder { static final ElementRecordEncoder INSTANCE = new ElementRecordEncoder(); ElementRecordEncoder() { super(ElementRecord.class); } }
final class EngineRecord {}
/**
 * EngineRecord is final, so encode accepts exactly that class, or null.
 */
final class EngineRecordEncoder extends RecordEncoder { static final EngineRecordEncoder INSTANCE = new EngineRecordEncoder(); EngineRecordEncoder() { super(EngineRecord.class); } }
final class EntityRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class EntityRecordEncoder extends RecordEncoder { static final EntityRecordEncoder INSTANCE = new EntityRecordEncoder(); EntityRecordEncoder() { super(EntityRecord.class); } }
final class EntryRecord {}
/**
 * Handing encode another record, such as EntityRecord, throws ClassCastException.
 */
final class EntryRecordEncoder extends RecordEncoder { static final EntryRecordEncoder INSTANCE = new EntryRecordEncoder(); EntryRecordEncoder() { super(EntryRecord.class); } }
final class ErrorRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ErrorRecordEncoder extends RecordEncoder { static final ErrorRecordEncoder INSTANCE = new ErrorRecordEncoder(); ErrorRecordEncoder() { super(ErrorRecord.class); } }
final class EstimateRecord {}
/**
 * A null value passes through; any non-EstimateRecord value throws ClassCastException.
 */
final class EstimateRecordEncoder extends RecordEncoder { static final EstimateRecordEncoder INSTANCE = new EstimateRecordEncoder(); EstimateRecordEncoder() { super(EstimateRecord.class); } }
final class ExposureRecord {}
/**
 * ExposureRecord is final, so encode accepts exactly that class, or null.
 */
final class ExposureRecordEncoder extends RecordEncoder { static final ExposureRecordEncoder INSTANCE = new ExposureRecordEncoder(); ExposureRecordEncoder() { super(ExposureRecord.class); } }
final class ExtentRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ExtentRecordEncoder extends RecordEncoder { static final ExtentRecordEncoder INSTANCE = new ExtentRecordEncoder(); ExtentRecordEncoder() { super(ExtentRecord.class); } }
final class FaceRecord {}
/**
 * Handing encode another record, such as ExtentRecord, throws ClassCastException.
 */
final class FaceRecordEncoder extends RecordEncoder { static final FaceRecordEncoder INSTANCE = new FaceRecordEncoder(); FaceRecordEncoder() { super(FaceRecord.class); } }
final class FactorRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class FactorRecordEncoder extends RecordEncoder { static final FactorRecordEncoder INSTANCE = new FactorRecordEncoder(); FactorRecordEncoder() { super(FactorRecord.class); } }
final class FeatureRecord {}
/**
 * A null value passes through; any non-FeatureRecord value throws ClassCastException.
 */
final class FeatureRecordEncoder extends RecordEncoder { static final FeatureRecordEncoder INSTANCE = new FeatureRecordEncoder(); FeatureRecordEncoder() { super(FeatureRecord.class); } }
final class FieldRecord {}
/**
 * FieldRecord is final, so encode accepts exactly that class, or null.
 */
final class FieldRecordEncoder extends RecordEncoder { static final FieldRecordEncoder INSTANCE = new FieldRecordEncoder(); FieldRecordEncoder() { super(FieldRecord.class); } }
final class FilterRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class FilterRecordEncoder extends RecordEncoder { static final FilterRecordEncoder INSTANCE = new FilterRecordEncoder(); FilterRecordEncoder() { super(FilterRecord.class); } }
final class FlagRecord {}
/**
 * Handing encode another record, such as FilterRecord, throws ClassCastException.
 */
final class FlagRecordEncoder extends RecordEncoder { static final FlagRecordEncoder INSTANCE = new FlagRecordEncoder(); FlagRecordEncoder() { super(FlagRecord.class); } }
final class FlashRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class FlashRecordEncoder extends RecordEncoder { static final FlashRecordEncoder INSTANCE = new FlashRecordEncoder(); FlashRecordEncoder() { super(FlashRecord.class); } }
final class FormatRecord {}
/**
 * A null value passes through; any non-FormatRecord value throws ClassCastException.
 */
final class FormatRecordEncoder extends RecordEncoder { static final FormatRecordEncoder INSTANCE = new FormatRecordEncoder(); FormatRecordEncoder() { super(FormatRecord.class); } }
final class FragmentRecord {}
/**
 * FragmentRecord is final, so encode accepts exactly that class, or null.
 */
final class FragmentRecordEncoder extends RecordEncoder { static final FragmentRecordEncoder INSTANCE = new FragmentRecordEncoder(); FragmentRecordEncoder() { super(FragmentRecord.class); } }
final class FrameRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class FrameRecordEncoder extends RecordEncoder { static final FrameRecordEncoder INSTANCE = new FrameRecordEncoder(); FrameRecordEncoder() { super(FrameRecord.class); } }
final class GainRecord {}
/**
 * Handing encode another record, such as FrameRecord, throws ClassCastException.
 */
final class GainRecordEncoder extends RecordEncoder { static final GainRecordEncoder INSTANCE = new GainRecordEncoder(); GainRecordEncoder() { super(GainRecord.class); } }
final class GestureRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class GestureRecordEncoder extends RecordEncoder { static final GestureRecordEncoder INSTANCE = new GestureRecordEncoder(); GestureRecordEncoder() { super(GestureRecord.class); } }
final class GridRecord {}
/**
 * A null value passes through; any non-GridRecord value throws ClassCastException.
 */
final class GridRecordEncoder extends RecordEncoder { static final GridRecordEncoder INSTANCE = new GridRecordEncoder(); GridRecordEncoder() { super(GridRecord.class); } }
final class GroupRecord {}
/**
 * GroupRecord is final, so encode accepts exactly that class, or null.
 */
final class GroupRecordEncoder extends RecordEncoder { static final GroupRecordEncoder INSTANCE = new GroupRecordEncoder(); GroupRecordEncoder() { super(GroupRecord.class); } }
final class HandleRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class HandleRecordEncoder extends RecordEncoder { static final HandleRecordEncoder INSTANCE = new HandleRecordEncoder(); HandleRecordEncoder() { super(HandleRecord.class); } }
final class HashRecord {}
/**
 * Handing encode another record, such as HandleRecord, throws ClassCastException.
 */
final class HashRecordEncoder extends RecordEncoder { static final HashRecordEncoder INSTANCE = new HashRecordEncoder(); HashRecordEncoder() { super(HashRecord.class); } }
final class HeaderRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class HeaderRecordEncoder extends RecordEncoder { static final HeaderRecordEncoder INSTANCE = new HeaderRecordEncoder(); HeaderRecordEncoder() { super(HeaderRecord.class); } }
final class HeightRecord {}
/**
 * A null value passes through; any non-HeightRecord value throws ClassCastException.
 */
final class HeightRecordEncoder extends RecordEncoder { static final HeightRecordEncoder INSTANCE = new HeightRecordEncoder(); HeightRecordEncoder() { super(HeightRecord.class); } }
final class HintRecord {}
/**
 * HintRecord is final, so encode accepts exactly that class, or null.
 */
final class HintRecordEncoder extends RecordEncoder { static final HintRecordEncoder INSTANCE = new HintRecordEncoder(); HintRecordEncoder() { super(HintRecord.class); } }
final class HistoryRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class HistoryRecordEncoder extends RecordEncoder { static final HistoryRecordEncoder INSTANCE = new HistoryRecordEncoder(); HistoryRecordEncoder() { super(HistoryRecord.class); } }
final class HostRecord {}
/**
 * Handing encode another record, such as HistoryRecord, throws ClassCastException.
 */
final class HostRecordEncoder extends RecordEncoder { static final HostRecordEncoder INSTANCE = new HostRecordEncoder(); HostRecordEncoder() { super(HostRecord.class); } }
final class IconRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class IconRecordEncoder extends RecordEncoder { static final IconRecordEncoder INSTANCE = new IconRecordEncoder(); IconRecordEncoder() { super(IconRecord.class); } }
final class IdentityRecord {}
/**
 * A null value passes through; any non-IdentityRecord value throws ClassCastException.
 */
final class IdentityRecordEncoder extends RecordEncoder { static final IdentityRecordEncoder INSTANCE = new IdentityRecordEncoder(); IdentityRecordEncoder() { super(IdentityRecord.class); } }
final class IndexRecord {}
/**
 * IndexRecord is final, so encode accepts exactly that class, or null.
 */
final class IndexRecordEncoder extends RecordEncoder { static final IndexRecordEncoder INSTANCE = new IndexRecordEncoder(); IndexRecordEncoder() { super(IndexRecord.class); } }
final class InputRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class InputRecordEncoder extends RecordEncoder { static final InputRecordEncoder INSTANCE = new InputRecordEncoder(); InputRecordEncoder() { super(InputRecord.class); } }
final class InstanceRecord {}
/**
 * Handing encode another record, such as InputRecord, throws ClassCastException.
 */
final class InstanceRecordEncoder extends RecordEncoder { static final InstanceRecordEncoder INSTANCE = new InstanceRecordEncoder(); InstanceRecordEncoder() { super(InstanceRecord.class); } }
final class IntervalRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class IntervalRecordEncoder extends RecordEncoder { static final IntervalRecordEncoder INSTANCE = new IntervalRecordEncoder(); IntervalRecordEncoder() { super(IntervalRecord.class); } }
final class ItemRecord {}
/**
 * A null value passes through; any non-ItemRecord value throws ClassCastException.
 */
final class ItemRecordEncoder extends RecordEncoder { static final ItemRecordEncoder INSTANCE = new ItemRecordEncoder(); ItemRecordEncoder() { super(ItemRecord.class); } }
final class JobRecord {}
/**
 * JobRecord is final, so encode accepts exactly that class, or null.
 */
final class JobRecordEncoder extends RecordEncoder { static final JobRecordEncoder INSTANCE = new JobRecordEncoder(); JobRecordEncoder() { super(JobRecord.class); } }
final class JournalRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class JournalRecordEncoder extends RecordEncoder { static final JournalRecordEncoder INSTANCE = new JournalRecordEncoder(); JournalRecordEncoder() { super(JournalRecord.class); } }
final class KeyRecord {}
/**
 * Handing encode another record, such as JournalRecord, throws ClassCastException.
 */
final class KeyRecordEncoder extends RecordEncoder { static final KeyRecordEncoder INSTANCE = new KeyRecordEncoder(); KeyRecordEncoder() { super(KeyRecord.class); } }
final class LabelRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class LabelRecordEncoder extends RecordEncoder { static final LabelRecordEncoder INSTANCE = new LabelRecordEncoder(); LabelRecordEncoder() { super(LabelRecord.class); } }
final class LanguageRecord {}
/**
 * A null value passes through; any non-LanguageRecord value throws ClassCastException.
 */
final class LanguageRecordEncoder extends RecordEncoder { static final LanguageRecordEncoder INSTANCE = new LanguageRecordEncoder(); LanguageRecordEncoder() { super(LanguageRecord.class); } }
final class LatencyRecord {}
/**
 * LatencyRecord is final, so encode accepts exactly that class, or null.
 */
final class LatencyRecordEncoder extends RecordEncoder { static final LatencyRecordEncoder INSTANCE = new LatencyRecordEncoder(); LatencyRecordEncoder() { super(LatencyRecord.class); } }
final class LayerRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class LayerRecordEncoder extends RecordEncoder { static final LayerRecordEncoder INSTANCE = new LayerRecordEncoder(); LayerRecordEncoder() { super(LayerRecord.class); } }
final class LayoutRecord {}
/**
 * Handing encode another record, such as LayerRecord, throws ClassCastException.
 */
final class LayoutRecordEncoder extends RecordEncoder { static final LayoutRecordEncoder INSTANCE = new LayoutRecordEncoder(); LayoutRecordEncoder() { super(LayoutRecord.class); } }
final class LensRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class LensRecordEncoder extends RecordEncoder { static final LensRecordEncoder INSTANCE = new LensRecordEncoder(); LensRecordEncoder() { super(LensRecord.class); } }
final class LevelRecord {}
/**
 * A null value passes through; any non-LevelRecord value throws ClassCastException.
 */
final class LevelRecordEncoder extends RecordEncoder { static final LevelRecordEncoder INSTANCE = new LevelRecordEncoder(); LevelRecordEncoder() { super(LevelRecord.class); } }
final class LibraryRecord {}
/**
 * LibraryRecord is final, so encode accepts exactly that class, or null.
 */
final class LibraryRecordEncoder extends RecordEncoder { static final LibraryRecordEncoder INSTANCE = new LibraryRecordEncoder(); LibraryRecordEncoder() { super(LibraryRecord.class); } }
final class LightRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class LightRecordEncoder extends RecordEncoder { static final LightRecordEncoder INSTANCE = new LightRecordEncoder(); LightRecordEncoder() { super(LightRecord.class); } }
final class LimitRecord {}
/**
 * Handing encode another record, such as LightRecord, throws ClassCastException.
 */
final class LimitRecordEncoder extends RecordEncoder { static final LimitRecordEncoder INSTANCE = new LimitRecordEncoder(); LimitRecordEncoder() { super(LimitRecord.class); } }
final class LineRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class LineRecordEncoder extends RecordEncoder { static final LineRecordEncoder INSTANCE = new LineRecordEncoder(); LineRecordEncoder() { super(LineRecord.class); } }
final class LinkRecord {}
/**
 * A null value passes through; any non-LinkRecord value throws ClassCastException.
 */
final class LinkRecordEncoder extends RecordEncoder { static final LinkRecordEncoder INSTANCE = new LinkRecordEncoder(); LinkRecordEncoder() { super(LinkRecord.class); } }
final class LocaleRecord {}
/**
 * LocaleRecord is final, so encode accepts exactly that class, or null.
 */
final class LocaleRecordEncoder extends RecordEncoder { static final LocaleRecordEncoder INSTANCE = new LocaleRecordEncoder(); LocaleRecordEncoder() { super(LocaleRecord.class); } }
final class LocationRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class LocationRecordEncoder extends RecordEncoder { static final LocationRecordEncoder INSTANCE = new LocationRecordEncoder(); LocationRecordEncoder() { super(LocationRecord.class); } }
final class LockRecord {}
/**
 * Handing encode another record, such as LocationRecord, throws ClassCastException.
 */
final class LockRecordEncoder extends RecordEncoder { static final LockRecordEncoder INSTANCE = new LockRecordEncoder(); LockRecordEncoder() { super(LockRecord.class); } }
final class LoopRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class LoopRecordEncoder extends RecordEncoder { static final LoopRecordEncoder INSTANCE = new LoopRecordEncoder(); LoopRecordEncoder() { super(LoopRecord.class); } }
final class MappingRecord {}
/**
 * A null value passes through; any non-MappingRecord value throws ClassCastException.
 */
final class MappingRecordEncoder extends RecordEncoder { static final MappingRecordEncoder INSTANCE = new MappingRecordEncoder(); MappingRecordEncoder() { super(MappingRecord.class); } }
final class MaskRecord {}
/**
 * MaskRecord is final, so encode accepts exactly that class, or null.
 */
final class MaskRecordEncoder extends RecordEncoder { static final MaskRecordEncoder INSTANCE = new MaskRecordEncoder(); MaskRecordEncoder() { super(MaskRecord.class); } }
final class MatchRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class MatchRecordEncoder extends RecordEncoder { static final MatchRecordEncoder INSTANCE = new MatchRecordEncoder(); MatchRecordEncoder() { super(MatchRecord.class); } }
final class MeasureRecord {}
/**
 * Handing encode another record, such as MatchRecord, throws ClassCastException.
 */
final class MeasureRecordEncoder extends RecordEncoder { static final MeasureRecordEncoder INSTANCE = new MeasureRecordEncoder(); MeasureRecordEncoder() { super(MeasureRecord.class); } }
final class MediaRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class MediaRecordEncoder extends RecordEncoder { static final MediaRecordEncoder INSTANCE = new MediaRecordEncoder(); MediaRecordEncoder() { super(MediaRecord.class); } }
final class MemoryRecord {}
/**
 * A null value passes through; any non-MemoryRecord value throws ClassCastException.
 */
final class MemoryRecordEncoder extends RecordEncoder { static final MemoryRecordEncoder INSTANCE = new MemoryRecordEncoder(); MemoryRecordEncoder() { super(MemoryRecord.class); } }
final class MeshRecord {}
/**
 * MeshRecord is final, so encode accepts exactly that class, or null.
 */
final class MeshRecordEncoder extends RecordEncoder { static final MeshRecordEncoder INSTANCE = new MeshRecordEncoder(); MeshRecordEncoder() { super(MeshRecord.class); } }
final class MetricRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class MetricRecordEncoder extends RecordEncoder { static final MetricRecordEncoder INSTANCE = new MetricRecordEncoder(); MetricRecordEncoder() { super(MetricRecord.class); } }
final class ModeRecord {}
/**
 * Handing encode another record, such as MetricRecord, throws ClassCastException.
 */
final class ModeRecordEncoder extends RecordEncoder { static final ModeRecordEncoder INSTANCE = new ModeRecordEncoder(); ModeRecordEncoder() { super(ModeRecord.class); } }
final class ModelRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ModelRecordEncoder extends RecordEncoder { static final ModelRecordEncoder INSTANCE = new ModelRecordEncoder(); ModelRecordEncoder() { super(ModelRecord.class); } }
final class ModuleRecord {}
/**
 * A null value passes through; any non-ModuleRecord value throws ClassCastException.
 */
final class ModuleRecordEncoder extends RecordEncoder { static final ModuleRecordEncoder INSTANCE = new ModuleRecordEncoder(); ModuleRecordEncoder() { super(ModuleRecord.class); } }
final class MotionRecord {}
/**
 * MotionRecord is final, so encode accepts exactly that class, or null.
 */
final class MotionRecordEncoder extends RecordEncoder { static final MotionRecordEncoder INSTANCE = new MotionRecordEncoder(); MotionRecordEncoder() { super(MotionRecord.class); } }
final class NodeRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class NodeRecordEncoder extends RecordEncoder { static final NodeRecordEncoder INSTANCE = new NodeRecordEncoder(); NodeRecordEncoder() { super(NodeRecord.class); } }
final class NoiseRecord {}
/**
 * Handing encode another record, such as NodeRecord, throws ClassCastException.
 */
final class NoiseRecordEncoder extends RecordEncoder { static final NoiseRecordEncoder INSTANCE = new NoiseRecordEncoder(); NoiseRecordEncoder() { super(NoiseRecord.class); } }
final class NoteRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class NoteRecordEncoder extends RecordEncoder { static final NoteRecordEncoder INSTANCE = new NoteRecordEncoder(); NoteRecordEncoder() { super(NoteRecord.class); } }
final class ObjectRecord {}
/**
 * A null value passes through; any non-ObjectRecord value throws ClassCastException.
 */
final class ObjectRecordEncoder extends RecordEncoder { static final ObjectRecordEncoder INSTANCE = new ObjectRecordEncoder(); ObjectRecordEncoder() { super(ObjectRecord.class); } }
final class OffsetRecord {}
/**
 * OffsetRecord is final, so encode accepts exactly that class, or null.
 */
final class OffsetRecordEncoder extends RecordEncoder { static final OffsetRecordEncoder INSTANCE = new OffsetRecordEncoder(); OffsetRecordEncoder() { super(OffsetRecord.class); } }
final class OptionRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class OptionRecordEncoder extends RecordEncoder { static final OptionRecordEncoder INSTANCE = new OptionRecordEncoder(); OptionRecordEncoder() { super(OptionRecord.class); } }
final class OrientationRecord {}
/**
 * Handing encode another record, such as OptionRecord, throws ClassCastException.
 */
final class OrientationRecordEncoder extends RecordEncoder { static final OrientationRecordEncoder INSTANCE = new OrientationRecordEncoder(); OrientationRecordEncoder() { super(OrientationRecord.class); } }
final class OriginRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class OriginRecordEncoder extends RecordEncoder { static final OriginRecordEncoder INSTANCE = new OriginRecordEncoder(); OriginRecordEncoder() { super(OriginRecord.class); } }
final class OutcomeRecord {}
/**
 * A null value passes through; any non-OutcomeRecord value throws ClassCastException.
 */
final class OutcomeRecordEncoder extends RecordEncoder { static final OutcomeRecordEncoder INSTANCE = new OutcomeRecordEncoder(); OutcomeRecordEncoder() { super(OutcomeRecord.class); } }
final class OutputRecord {}
/**
 * OutputRecord is final, so encode accepts exactly that class, or null.
 */
final class OutputRecordEncoder extends RecordEncoder { static final OutputRecordEncoder INSTANCE = new OutputRecordEncoder(); OutputRecordEncoder() { super(OutputRecord.class); } }
final class OwnerRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class OwnerRecordEncoder extends RecordEncoder { static final OwnerRecordEncoder INSTANCE = new OwnerRecordEncoder(); OwnerRecordEncoder() { super(OwnerRecord.class); } }
final class PacketRecord {}
/**
 * Handing encode another record, such as OwnerRecord, throws ClassCastException.
 */
final class PacketRecordEncoder extends RecordEncoder { static final PacketRecordEncoder INSTANCE = new PacketRecordEncoder(); PacketRecordEncoder() { super(PacketRecord.class); } }
final class PageRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class PageRecordEncoder extends RecordEncoder { static final PageRecordEncoder INSTANCE = new PageRecordEncoder(); PageRecordEncoder() { super(PageRecord.class); } }
final class PairRecord {}
/**
 * A null value passes through; any non-PairRecord value throws ClassCastException.
 */
final class PairRecordEncoder extends RecordEncoder { static final PairRecordEncoder INSTANCE = new PairRecordEncoder(); PairRecordEncoder() { super(PairRecord.class); } }
final class PanelRecord {}
/**
 * PanelRecord is final, so encode accepts exactly that class, or null.
 */
final class PanelRecordEncoder extends RecordEncoder { static final PanelRecordEncoder INSTANCE = new PanelRecordEncoder(); PanelRecordEncoder() { super(PanelRecord.class); } }
final class ParameterRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ParameterRecordEncoder extends RecordEncoder { static final ParameterRecordEncoder INSTANCE = new ParameterRecordEncoder(); ParameterRecordEncoder() { super(ParameterRecord.class); } }
final class PartRecord {}
/**
 * Handing encode another record, such as ParameterRecord, throws ClassCastException.
 */
final class PartRecordEncoder extends RecordEncoder { static final PartRecordEncoder INSTANCE = new PartRecordEncoder(); PartRecordEncoder() { super(PartRecord.class); } }
final class PathRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class PathRecordEncoder extends RecordEncoder { static final PathRecordEncoder INSTANCE = new PathRecordEncoder(); PathRecordEncoder() { super(PathRecord.class); } }
final class PatternRecord {}
/**
 * A null value passes through; any non-PatternRecord value throws ClassCastException.
 */
final class PatternRecordEncoder extends RecordEncoder { static final PatternRecordEncoder INSTANCE = new PatternRecordEncoder(); PatternRecordEncoder() { super(PatternRecord.class); } }
final class PeakRecord {}
/**
 * PeakRecord is final, so encode accepts exactly that class, or null.
 */
final class PeakRecordEncoder extends RecordEncoder { static final PeakRecordEncoder INSTANCE = new PeakRecordEncoder(); PeakRecordEncoder() { super(PeakRecord.class); } }
final class PhaseRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class PhaseRecordEncoder extends RecordEncoder { static final PhaseRecordEncoder INSTANCE = new PhaseRecordEncoder(); PhaseRecordEncoder() { super(PhaseRecord.class); } }
final class PipelineRecord {}
/**
 * Handing encode another record, such as PhaseRecord, throws ClassCastException.
 */
final class PipelineRecordEncoder extends RecordEncoder { static final PipelineRecordEncoder INSTANCE = new PipelineRecordEncoder(); PipelineRecordEncoder() { super(PipelineRecord.class); } }
final class PixelRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class PixelRecordEncoder extends RecordEncoder { static final PixelRecordEncoder INSTANCE = new PixelRecordEncoder(); PixelRecordEncoder() { super(PixelRecord.class); } }
final class PlaneRecord {}
/**
 * A null value passes through; any non-PlaneRecord value throws ClassCastException.
 */
final class PlaneRecordEncoder extends RecordEncoder { static final PlaneRecordEncoder INSTANCE = new PlaneRecordEncoder(); PlaneRecordEncoder() { super(PlaneRecord.class); } }
final class PlatformRecord {}
/**
 * PlatformRecord is final, so encode accepts exactly that class, or null.
 */
final class PlatformRecordEncoder extends RecordEncoder { static final PlatformRecordEncoder INSTANCE = new PlatformRecordEncoder(); PlatformRecordEncoder() { super(PlatformRecord.class); } }
final class PointRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class PointRecordEncoder extends RecordEncoder { static final PointRecordEncoder INSTANCE = new PointRecordEncoder(); PointRecordEncoder() { super(PointRecord.class); } }
final class PolicyRecord {}
/**
 * Handing encode another record, such as PointRecord, throws ClassCastException.
 */
final class PolicyRecordEncoder extends RecordEncoder { static final PolicyRecordEncoder INSTANCE = new PolicyRecordEncoder(); PolicyRecordEncoder() { super(PolicyRecord.class); } }
final class PoolRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class PoolRecordEncoder extends RecordEncoder { static final PoolRecordEncoder INSTANCE = new PoolRecordEncoder(); PoolRecordEncoder() { super(PoolRecord.class); } }
final class PortRecord {}
/**
 * A null value passes through; any non-PortRecord value throws ClassCastException.
 */
final class PortRecordEncoder extends RecordEncoder { static final PortRecordEncoder INSTANCE = new PortRecordEncoder(); PortRecordEncoder() { super(PortRecord.class); } }
final class PoseRecord {}
/**
 * PoseRecord is final, so encode accepts exactly that class, or null.
 */
final class PoseRecordEncoder extends RecordEncoder { static final PoseRecordEncoder INSTANCE = new PoseRecordEncoder(); PoseRecordEncoder() { super(PoseRecord.class); } }
final class PreviewRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class PreviewRecordEncoder extends RecordEncoder { static final PreviewRecordEncoder INSTANCE = new PreviewRecordEncoder(); PreviewRecordEncoder() { super(PreviewRecord.class); } }
final class PriorityRecord {}
/**
 * Handing encode another record, such as PreviewRecord, throws ClassCastException.
 */
final class PriorityRecordEncoder extends RecordEncoder { static final PriorityRecordEncoder INSTANCE = new PriorityRecordEncoder(); PriorityRecordEncoder() { super(PriorityRecord.class); } }
final class ProbeRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ProbeRecordEncoder extends RecordEncoder { static final ProbeRecordEncoder INSTANCE = new ProbeRecordEncoder(); ProbeRecordEncoder() { super(ProbeRecord.class); } }
final class ProcessRecord {}
/**
 * A null value passes through; any non-ProcessRecord value throws ClassCastException.
 */
final class ProcessRecordEncoder extends RecordEncoder { static final ProcessRecordEncoder INSTANCE = new ProcessRecordEncoder(); ProcessRecordEncoder() { super(ProcessRecord.class); } }
final class ProfileRecord {}
/**
 * ProfileRecord is final, so encode accepts exactly that class, or null.
 */
final class ProfileRecordEncoder extends RecordEncoder { static final ProfileRecordEncoder INSTANCE = new ProfileRecordEncoder(); ProfileRecordEncoder() { super(ProfileRecord.class); } }
final class ProgressRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ProgressRecordEncoder extends RecordEncoder { static final ProgressRecordEncoder INSTANCE = new ProgressRecordEncoder(); ProgressRecordEncoder() { super(ProgressRecord.class); } }
final class PropertyRecord {}
/**
 * Handing encode another record, such as ProgressRecord, throws ClassCastException.
 */
final class PropertyRecordEncoder extends RecordEncoder { static final PropertyRecordEncoder INSTANCE = new PropertyRecordEncoder(); PropertyRecordEncoder() { super(PropertyRecord.class); } }
final class QualityRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class QualityRecordEncoder extends RecordEncoder { static final QualityRecordEncoder INSTANCE = new QualityRecordEncoder(); QualityRecordEncoder() { super(QualityRecord.class); } }
final class QueryRecord {}
/**
 * A null value passes through; any non-QueryRecord value throws ClassCastException.
 */
final class QueryRecordEncoder extends RecordEncoder { static final QueryRecordEncoder INSTANCE = new QueryRecordEncoder(); QueryRecordEncoder() { super(QueryRecord.class); } }
final class QueueRecord {}
/**
 * QueueRecord is final, so encode accepts exactly that class, or null.
 */
final class QueueRecordEncoder extends RecordEncoder { static final QueueRecordEncoder INSTANCE = new QueueRecordEncoder(); QueueRecordEncoder() { super(QueueRecord.class); } }
final class RangeRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class RangeRecordEncoder extends RecordEncoder { static final RangeRecordEncoder INSTANCE = new RangeRecordEncoder(); RangeRecordEncoder() { super(RangeRecord.class); } }
final class RateRecord {}
/**
 * Handing encode another record, such as RangeRecord, throws ClassCastException.
 */
final class RateRecordEncoder extends RecordEncoder { static final RateRecordEncoder INSTANCE = new RateRecordEncoder(); RateRecordEncoder() { super(RateRecord.class); } }
final class RatioRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class RatioRecordEncoder extends RecordEncoder { static final RatioRecordEncoder INSTANCE = new RatioRecordEncoder(); RatioRecordEncoder() { super(RatioRecord.class); } }
final class ReadingRecord {}
/**
 * A null value passes through; any non-ReadingRecord value throws ClassCastException.
 */
final class ReadingRecordEncoder extends RecordEncoder { static final ReadingRecordEncoder INSTANCE = new ReadingRecordEncoder(); ReadingRecordEncoder() { super(ReadingRecord.class); } }
final class ReasonRecord {}
/**
 * ReasonRecord is final, so encode accepts exactly that class, or null.
 */
final class ReasonRecordEncoder extends RecordEncoder { static final ReasonRecordEncoder INSTANCE = new ReasonRecordEncoder(); ReasonRecordEncoder() { super(ReasonRecord.class); } }
final class RegionRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class RegionRecordEncoder extends RecordEncoder { static final RegionRecordEncoder INSTANCE = new RegionRecordEncoder(); RegionRecordEncoder() { super(RegionRecord.class); } }
final class ReleaseRecord {}
/**
 * Handing encode another record, such as RegionRecord, throws ClassCastException.
 */
final class ReleaseRecordEncoder extends RecordEncoder { static final ReleaseRecordEncoder INSTANCE = new ReleaseRecordEncoder(); ReleaseRecordEncoder() { super(ReleaseRecord.class); } }
final class ReportRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class ReportRecordEncoder extends RecordEncoder { static final ReportRecordEncoder INSTANCE = new ReportRecordEncoder(); ReportRecordEncoder() { super(ReportRecord.class); } }
final class RequestRecord {}
/**
 * A null value passes through; any non-RequestRecord value throws ClassCastException.
 */
final class RequestRecordEncoder extends RecordEncoder { static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder(); RequestRecordEncoder() { super(RequestRecord.class); } }
final class ResourceRecord {}
/**
 * ResourceRecord is final, so encode accepts exactly that class, or null.
 */
final class ResourceRecordEncoder extends RecordEncoder { static final ResourceRecordEncoder INSTANCE = new ResourceRecordEncoder(); ResourceRecordEncoder() { super(ResourceRecord.class); } }
final class ResponseRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class ResponseRecordEncoder extends RecordEncoder { static final ResponseRecordEncoder INSTANCE = new ResponseRecordEncoder(); ResponseRecordEncoder() { super(ResponseRecord.class); } }
final class ResultRecord {}
/**
 * Handing encode another record, such as ResponseRecord, throws ClassCastException.
 */
final class ResultRecordEncoder extends RecordEncoder { static final ResultRecordEncoder INSTANCE = new ResultRecordEncoder(); ResultRecordEncoder() { super(ResultRecord.class); } }
final class RetryRecord {}
/**
 * One shared INSTANCE, though the package-private constructor lets package code make more.
 */
final class RetryRecordEncoder extends RecordEncoder { static final RetryRecordEncoder INSTANCE = new RetryRecordEncoder(); RetryRecordEncoder() { super(RetryRecord.class); } }
final class RouteRecord {}
/**
 * A null value passes through; any non-RouteRecord value throws ClassCastException.
 */
final class RouteRecordEncoder extends RecordEncoder { static final RouteRecordEncoder INSTANCE = new RouteRecordEncoder(); RouteRecordEncoder() { super(RouteRecord.class); } }
final class RuleRecord {}
/**
 * RuleRecord is final, so encode accepts exactly that class, or null.
 */
final class RuleRecordEncoder extends RecordEncoder { static final RuleRecordEncoder INSTANCE = new RuleRecordEncoder(); RuleRecordEncoder() { super(RuleRecord.class); } }
final class SampleRecord {}
/**
 * INSTANCE is created when this class initialises; encode never reads its context argument.
 */
final class SampleRecordEncoder extends RecordEncoder { static final SampleRecordEncoder INSTANCE = new SampleRecordEncoder(); SampleRecordEncoder() { super(SampleRecord.class); } }
