/*
 * Collects conversion helpers for the package's record and event types. configure takes an
 * EncoderTable builder and makes one register call per type, pairing each record or event class
 * with the singleton encoder for it. After that, the builder can map those classes to encoders.
 * apply passes byte arrays through unchanged, and smearedHash mixes an object's hash code with two
 * multiplications and a rotation. None of the three methods reads or writes any field besides
 * INSTANCE.
 */
package app.data;

import config.EncoderTable;
import javax.annotation.CheckForNull;
import transform.Transformer;

public final class ConverterRegistry implements Transformer {
    /**
     * Shared instance; the class declares no other fields, so every instance behaves the same.
     */
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    // Scrambles the hash code so that its bits spread evenly
    public static int smearedHash(@CheckForNull Object o) {
        // A null argument counts as hash 0. Each product is computed in long and cast back to int,
        // which keeps the low 32 bits, exactly as int multiplication would wrap. Rotating left by
        // 15 moves the top 15 bits of the first product to the bottom, so high input bits also
        // reach the low bits before the second multiply. Since 0 times any constant is 0 and 0
        // rotated is still 0, smearedHash(null) returns 0, the same as for any object whose
        // hashCode is 0.
        return (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * -862048943L), 15) * 461845907L);
    }

    /**
     * Casts the input to byte[] and returns that same reference, so the bytes are not copied. A
     * null input passes the cast and comes back as null; any other type throws ClassCastException.
     */
    public Object apply(Object input) {
        return (byte[]) input;
    }

    /**
     * Adds one mapping per call, each pairing a data class with the INSTANCE singleton of its
     * encoder, so one encoder object serves every lookup for its class. Most pairs follow the
     * XRecord to XRecordEncoder naming. The event classes go to handler classes declared in this
     * package, whose encode methods cast the argument to their own event type, so a class and its
     * encoder must stay paired. What happens if a class is registered twice is up to EncoderTable,
     * not this method.
     */
    public void configure(EncoderTable builder) {
        builder.register(AccessRecord.class, AccessRecordEncoder.INSTANCE);
        builder.register(ActionRecord.class, ActionRecordEncoder.INSTANCE);
        // FocusEvent maps to FocusEventHandler, which defines tags 1 through 7, more than any
        // other event handler registered here. Its encode casts the argument to FocusEvent, so
        // pairing it with another class would make that cast throw ClassCastException.
        builder.register(FocusEvent.class, FocusEventHandler.INSTANCE);
        builder.register(AdapterRecord.class, AdapterRecordEncoder.INSTANCE);
        builder.register(AddressRecord.class, AddressRecordEncoder.INSTANCE);
        builder.register(AgentRecord.class, AgentRecordEncoder.INSTANCE);
        builder.register(AlertRecord.class, AlertRecordEncoder.INSTANCE);
        builder.register(AnchorRecord.class, AnchorRecordEncoder.INSTANCE);
        builder.register(AngleRecord.class, AngleRecordEncoder.INSTANCE);
        builder.register(ArchiveRecord.class, ArchiveRecordEncoder.INSTANCE);
        builder.register(AreaRecord.class, AreaRecordEncoder.INSTANCE);
        builder.register(AssetRecord.class, AssetRecordEncoder.INSTANCE);
        builder.register(AttemptRecord.class, AttemptRecordEncoder.INSTANCE);
        builder.register(AuditRecord.class, AuditRecordEncoder.INSTANCE);
        builder.register(BackendRecord.class, BackendRecordEncoder.INSTANCE);
        builder.register(BadgeRecord.class, BadgeRecordEncoder.INSTANCE);
        builder.register(BalanceRecord.class, BalanceRecordEncoder.INSTANCE);
        builder.register(BannerRecord.class, BannerRecordEncoder.INSTANCE);
        builder.register(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        builder.register(BindingRecord.class, BindingRecordEncoder.INSTANCE);
        builder.register(BlockRecord.class, BlockRecordEncoder.INSTANCE);
        builder.register(BorderRecord.class, BorderRecordEncoder.INSTANCE);
        builder.register(BoundRecord.class, BoundRecordEncoder.INSTANCE);
        builder.register(BranchRecord.class, BranchRecordEncoder.INSTANCE);
        // LoadedEvent is served by LoadedEventHandler, which defines tags 1 to 3 and casts each
        // input to LoadedEvent before anything else.
        builder.register(LoadedEvent.class, LoadedEventHandler.INSTANCE);
        builder.register(BufferRecord.class, BufferRecordEncoder.INSTANCE);
        builder.register(BundleRecord.class, BundleRecordEncoder.INSTANCE);
        builder.register(CacheRecord.class, CacheRecordEncoder.INSTANCE);
        builder.register(CaptureRecord.class, CaptureRecordEncoder.INSTANCE);
        builder.register(CellRecord.class, CellRecordEncoder.INSTANCE);
        builder.register(ChannelRecord.class, ChannelRecordEncoder.INSTANCE);
        builder.register(CheckRecord.class, CheckRecordEncoder.INSTANCE);
        builder.register(ChunkRecord.class, ChunkRecordEncoder.INSTANCE);
        builder.register(CircleRecord.class, CircleRecordEncoder.INSTANCE);
        builder.register(ClaimRecord.class, ClaimRecordEncoder.INSTANCE);
        builder.register(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        builder.register(ClipRecord.class, ClipRecordEncoder.INSTANCE);
        builder.register(ClusterRecord.class, ClusterRecordEncoder.INSTANCE);
        builder.register(ColumnRecord.class, ColumnRecordEncoder.INSTANCE);
        builder.register(CommandRecord.class, CommandRecordEncoder.INSTANCE);
        builder.register(ComponentRecord.class, ComponentRecordEncoder.INSTANCE);
        builder.register(ConditionRecord.class, ConditionRecordEncoder.INSTANCE);
        builder.register(ConnectionRecord.class, ConnectionRecordEncoder.INSTANCE);
        builder.register(ConstraintRecord.class, ConstraintRecordEncoder.INSTANCE);
        builder.register(ContactRecord.class, ContactRecordEncoder.INSTANCE);
        builder.register(ContentRecord.class, ContentRecordEncoder.INSTANCE);
        builder.register(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        // ImageEvent pairs with ImageEventHandler; like the LoadedEvent and TileEvent handlers, it
        // sets up tags 1 to 3.
        builder.register(ImageEvent.class, ImageEventHandler.INSTANCE);
        builder.register(ContourRecord.class, ContourRecordEncoder.INSTANCE);
        builder.register(ControlRecord.class, ControlRecordEncoder.INSTANCE);
        builder.register(CornerRecord.class, CornerRecordEncoder.INSTANCE);
        builder.register(CounterRecord.class, CounterRecordEncoder.INSTANCE);
        builder.register(CropRecord.class, CropRecordEncoder.INSTANCE);
        builder.register(CursorRecord.class, CursorRecordEncoder.INSTANCE);
        builder.register(CurveRecord.class, CurveRecordEncoder.INSTANCE);
        builder.register(CycleRecord.class, CycleRecordEncoder.INSTANCE);
        builder.register(DelayRecord.class, DelayRecordEncoder.INSTANCE);
        builder.register(DeltaRecord.class, DeltaRecordEncoder.INSTANCE);
        builder.register(DensityRecord.class, DensityRecordEncoder.INSTANCE);
        builder.register(DepthRecord.class, DepthRecordEncoder.INSTANCE);
        builder.register(DetailRecord.class, DetailRecordEncoder.INSTANCE);
        builder.register(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        builder.register(DigestRecord.class, DigestRecordEncoder.INSTANCE);
        builder.register(DimensionRecord.class, DimensionRecordEncoder.INSTANCE);
        builder.register(DirectionRecord.class, DirectionRecordEncoder.INSTANCE);
        builder.register(DisplayRecord.class, DisplayRecordEncoder.INSTANCE);
        builder.register(DistanceRecord.class, DistanceRecordEncoder.INSTANCE);
        builder.register(DocumentRecord.class, DocumentRecordEncoder.INSTANCE);
        builder.register(DomainRecord.class, DomainRecordEncoder.INSTANCE);
        builder.register(DownloadRecord.class, DownloadRecordEncoder.INSTANCE);
        builder.register(DraftRecord.class, DraftRecordEncoder.INSTANCE);
        builder.register(DurationRecord.class, DurationRecordEncoder.INSTANCE);
        builder.register(EdgeRecord.class, EdgeRecordEncoder.INSTANCE);
        builder.register(ElementRecord.class, ElementRecordEncoder.INSTANCE);
        builder.register(EngineRecord.class, EngineRecordEncoder.INSTANCE);
        builder.register(EntityRecord.class, EntityRecordEncoder.INSTANCE);
        builder.register(EntryRecord.class, EntryRecordEncoder.INSTANCE);
        builder.register(ErrorRecord.class, ErrorRecordEncoder.INSTANCE);
        builder.register(EstimateRecord.class, EstimateRecordEncoder.INSTANCE);
        builder.register(ExposureRecord.class, ExposureRecordEncoder.INSTANCE);
        builder.register(ExtentRecord.class, ExtentRecordEncoder.INSTANCE);
        builder.register(FaceRecord.class, FaceRecordEncoder.INSTANCE);
        builder.register(FactorRecord.class, FactorRecordEncoder.INSTANCE);
        builder.register(FeatureRecord.class, FeatureRecordEncoder.INSTANCE);
        builder.register(FieldRecord.class, FieldRecordEncoder.INSTANCE);
        builder.register(FilterRecord.class, FilterRecordEncoder.INSTANCE);
        builder.register(FlagRecord.class, FlagRecordEncoder.INSTANCE);
        builder.register(FlashRecord.class, FlashRecordEncoder.INSTANCE);
        builder.register(FormatRecord.class, FormatRecordEncoder.INSTANCE);
        builder.register(FragmentRecord.class, FragmentRecordEncoder.INSTANCE);
        builder.register(FrameRecord.class, FrameRecordEncoder.INSTANCE);
        builder.register(GainRecord.class, GainRecordEncoder.INSTANCE);
        builder.register(GestureRecord.class, GestureRecordEncoder.INSTANCE);
        builder.register(GridRecord.class, GridRecordEncoder.INSTANCE);
        builder.register(GroupRecord.class, GroupRecordEncoder.INSTANCE);
        // PayloadEvent is the only event whose handler name drops the word Event: it maps to
        // PayloadHandler, which defines tags 1 to 6.
        builder.register(PayloadEvent.class, PayloadHandler.INSTANCE);
        builder.register(HandleRecord.class, HandleRecordEncoder.INSTANCE);
        builder.register(HashRecord.class, HashRecordEncoder.INSTANCE);
        builder.register(HeaderRecord.class, HeaderRecordEncoder.INSTANCE);
        builder.register(HeightRecord.class, HeightRecordEncoder.INSTANCE);
        builder.register(HintRecord.class, HintRecordEncoder.INSTANCE);
        builder.register(HistoryRecord.class, HistoryRecordEncoder.INSTANCE);
        builder.register(HostRecord.class, HostRecordEncoder.INSTANCE);
        builder.register(IconRecord.class, IconRecordEncoder.INSTANCE);
        builder.register(IdentityRecord.class, IdentityRecordEncoder.INSTANCE);
        builder.register(IndexRecord.class, IndexRecordEncoder.INSTANCE);
        builder.register(InputRecord.class, InputRecordEncoder.INSTANCE);
        // TileEvent and CameraEvent are registered back to back. TileEventHandler sets up tags 1
        // to 3, and CameraEventHandler tags 1 and 2.
        builder.register(TileEvent.class, TileEventHandler.INSTANCE);
        builder.register(CameraEvent.class, CameraEventHandler.INSTANCE);
        // Record mappings resume after the two event pairs; like every record here, InstanceRecord
        // is bound to the INSTANCE field of its own encoder class.
        builder.register(InstanceRecord.class, InstanceRecordEncoder.INSTANCE);
        builder.register(IntervalRecord.class, IntervalRecordEncoder.INSTANCE);
        builder.register(ItemRecord.class, ItemRecordEncoder.INSTANCE);
        builder.register(JobRecord.class, JobRecordEncoder.INSTANCE);
        builder.register(JournalRecord.class, JournalRecordEncoder.INSTANCE);
        builder.register(KeyRecord.class, KeyRecordEncoder.INSTANCE);
        builder.register(LabelRecord.class, LabelRecordEncoder.INSTANCE);
        builder.register(LanguageRecord.class, LanguageRecordEncoder.INSTANCE);
        builder.register(LatencyRecord.class, LatencyRecordEncoder.INSTANCE);
        builder.register(LayerRecord.class, LayerRecordEncoder.INSTANCE);
        builder.register(LayoutRecord.class, LayoutRecordEncoder.INSTANCE);
        builder.register(LensRecord.class, LensRecordEncoder.INSTANCE);
        builder.register(LevelRecord.class, LevelRecordEncoder.INSTANCE);
        builder.register(LibraryRecord.class, LibraryRecordEncoder.INSTANCE);
        builder.register(LightRecord.class, LightRecordEncoder.INSTANCE);
        builder.register(LimitRecord.class, LimitRecordEncoder.INSTANCE);
        builder.register(LineRecord.class, LineRecordEncoder.INSTANCE);
        builder.register(LinkRecord.class, LinkRecordEncoder.INSTANCE);
        builder.register(LocaleRecord.class, LocaleRecordEncoder.INSTANCE);
        // MarkerEvent maps to MarkerEventHandler, which, like CameraEventHandler, defines only
        // tags 1 and 2.
        builder.register(MarkerEvent.class, MarkerEventHandler.INSTANCE);
        builder.register(LocationRecord.class, LocationRecordEncoder.INSTANCE);
        builder.register(LockRecord.class, LockRecordEncoder.INSTANCE);
        builder.register(LoopRecord.class, LoopRecordEncoder.INSTANCE);
        builder.register(MappingRecord.class, MappingRecordEncoder.INSTANCE);
        builder.register(MaskRecord.class, MaskRecordEncoder.INSTANCE);
        builder.register(MatchRecord.class, MatchRecordEncoder.INSTANCE);
        builder.register(MeasureRecord.class, MeasureRecordEncoder.INSTANCE);
        builder.register(MediaRecord.class, MediaRecordEncoder.INSTANCE);
        builder.register(MemoryRecord.class, MemoryRecordEncoder.INSTANCE);
        builder.register(MeshRecord.class, MeshRecordEncoder.INSTANCE);
        builder.register(MetricRecord.class, MetricRecordEncoder.INSTANCE);
        builder.register(ModeRecord.class, ModeRecordEncoder.INSTANCE);
        builder.register(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        builder.register(ModuleRecord.class, ModuleRecordEncoder.INSTANCE);
        builder.register(MotionRecord.class, MotionRecordEncoder.INSTANCE);
        builder.register(NodeRecord.class, NodeRecordEncoder.INSTANCE);
        builder.register(NoiseRecord.class, NoiseRecordEncoder.INSTANCE);
        builder.register(NoteRecord.class, NoteRecordEncoder.INSTANCE);
        builder.register(ObjectRecord.class, ObjectRecordEncoder.INSTANCE);
        builder.register(OffsetRecord.class, OffsetRecordEncoder.INSTANCE);
        builder.register(OptionRecord.class, OptionRecordEncoder.INSTANCE);
        builder.register(OrientationRecord.class, OrientationRecordEncoder.INSTANCE);
        builder.register(OriginRecord.class, OriginRecordEncoder.INSTANCE);
        builder.register(OutcomeRecord.class, OutcomeRecordEncoder.INSTANCE);
        builder.register(OutputRecord.class, OutputRecordEncoder.INSTANCE);
        builder.register(OwnerRecord.class, OwnerRecordEncoder.INSTANCE);
        builder.register(PacketRecord.class, PacketRecordEncoder.INSTANCE);
        builder.register(PageRecord.class, PageRecordEncoder.INSTANCE);
        builder.register(PairRecord.class, PairRecordEncoder.INSTANCE);
        builder.register(PanelRecord.class, PanelRecordEncoder.INSTANCE);
        builder.register(ParameterRecord.class, ParameterRecordEncoder.INSTANCE);
        builder.register(PartRecord.class, PartRecordEncoder.INSTANCE);
        builder.register(PathRecord.class, PathRecordEncoder.INSTANCE);
        builder.register(PatternRecord.class, PatternRecordEncoder.INSTANCE);
        builder.register(PeakRecord.class, PeakRecordEncoder.INSTANCE);
        builder.register(PhaseRecord.class, PhaseRecordEncoder.INSTANCE);
        builder.register(PipelineRecord.class, PipelineRecordEncoder.INSTANCE);
        builder.register(PixelRecord.class, PixelRecordEncoder.INSTANCE);
        builder.register(PlaneRecord.class, PlaneRecordEncoder.INSTANCE);
        builder.register(PlatformRecord.class, PlatformRecordEncoder.INSTANCE);
        builder.register(PointRecord.class, PointRecordEncoder.INSTANCE);
        builder.register(PolicyRecord.class, PolicyRecordEncoder.INSTANCE);
        builder.register(PoolRecord.class, PoolRecordEncoder.INSTANCE);
        builder.register(PortRecord.class, PortRecordEncoder.INSTANCE);
        builder.register(PoseRecord.class, PoseRecordEncoder.INSTANCE);
        builder.register(PreviewRecord.class, PreviewRecordEncoder.INSTANCE);
        builder.register(PriorityRecord.class, PriorityRecordEncoder.INSTANCE);
        builder.register(ProbeRecord.class, ProbeRecordEncoder.INSTANCE);
        builder.register(ProcessRecord.class, ProcessRecordEncoder.INSTANCE);
        builder.register(ProfileRecord.class, ProfileRecordEncoder.INSTANCE);
        builder.register(ProgressRecord.class, ProgressRecordEncoder.INSTANCE);
        builder.register(PropertyRecord.class, PropertyRecordEncoder.INSTANCE);
        builder.register(QualityRecord.class, QualityRecordEncoder.INSTANCE);
        builder.register(QueryRecord.class, QueryRecordEncoder.INSTANCE);
        builder.register(QueueRecord.class, QueueRecordEncoder.INSTANCE);
        builder.register(RangeRecord.class, RangeRecordEncoder.INSTANCE);
        builder.register(RateRecord.class, RateRecordEncoder.INSTANCE);
        builder.register(RatioRecord.class, RatioRecordEncoder.INSTANCE);
        builder.register(ReadingRecord.class, ReadingRecordEncoder.INSTANCE);
        builder.register(ReasonRecord.class, ReasonRecordEncoder.INSTANCE);
        builder.register(RegionRecord.class, RegionRecordEncoder.INSTANCE);
        builder.register(ReleaseRecord.class, ReleaseRecordEncoder.INSTANCE);
        builder.register(ReportRecord.class, ReportRecordEncoder.INSTANCE);
        builder.register(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        builder.register(ResourceRecord.class, ResourceRecordEncoder.INSTANCE);
        builder.register(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        builder.register(ResultRecord.class, ResultRecordEncoder.INSTANCE);
        builder.register(RetryRecord.class, RetryRecordEncoder.INSTANCE);
        builder.register(RouteRecord.class, RouteRecordEncoder.INSTANCE);
        builder.register(RuleRecord.class, RuleRecordEncoder.INSTANCE);
        // SampleRecord is the last mapping. configure returns nothing, so the builder passed in is
        // the only place these mappings end up.
        builder.register(SampleRecord.class, SampleRecordEncoder.INSTANCE);
    }
}
